/*
 * Opens the SQLite file bts.db at schema version 1 and creates the meter table the first time it
 * is opened. getGroupByMid reads one meter row by mid into a GroupBean, which is how an upload
 * gets its group, control id and address.
 */
package com.example.hat.bts.Dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stored meter records that an uploaded reading is joined with, by mid.
 */
public class CompareConfireNumberDAO extends SQLiteOpenHelper {

	public CompareConfireNumberDAO(Context context)
	{
		super(context, "bts.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// mid is the primary key, so each mid has at most one row.
		db.execSQL("CREATE TABLE meter (mid TEXT PRIMARY KEY, big_group TEXT, device_group TEXT,"
				+ " control_id TEXT, address TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	/**
	 * Returns the stored record of that mid, or null if there is none.
	 */
	public GroupBean getGroupByMid(String mid)
	{
		// The mid is passed as a bound argument, not spliced into the SQL. The column order fixes
		// the indexes 0 to 4 read below.
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT big_group, device_group, control_id, address, mid FROM meter WHERE mid = ?",
				new String[]{mid});
		try {
			// No row for the mid leaves the cursor empty, and the method returns null.
			if (!cursor.moveToFirst()) {
				return null;
			}
			GroupBean gBean = new GroupBean();
			gBean.setBig_group(cursor.getString(0));
			gBean.setDevice_group(cursor.getString(1));
			gBean.setControl_id(cursor.getString(2));
			gBean.setAddress(cursor.getString(3));
			gBean.setMid(cursor.getString(4));
			return gBean;
		} finally {
			// Runs on both returns, so the cursor is closed even when nothing is found.
			cursor.close();
		}
	}
}
