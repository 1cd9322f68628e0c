/*
 * Launcher screen that, on creation, puts a single ListView filling the activity, backed by a
 * GroupAdapter, and opens the meter database that uploaded readings are joined with. formateRate
 * turns the numeric values of an upload into the two-decimal text that the rows show.
 */
package com.example.hat.bts.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.example.hat.bts.Common.GroupAdapter;
import com.example.hat.bts.Dao.CompareConfireNumberDAO;

import java.util.Locale;

/**
 * The launcher: shows the reading list.
 */
public class MRDMainActivity extends Activity {

	/**
	 * Package-private so that code in the same package, such as the tests, can feed rows to the
	 * list.
	 */
	GroupAdapter adapter;
	/**
	 * Created in onCreate, so it is null until the activity has been created.
	 */
	CompareConfireNumberDAO dao;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adapter = new GroupAdapter();
		adapter.setmInflater(getLayoutInflater());
		dao = new CompareConfireNumberDAO(this);
		ListView listView = new ListView(this);
		listView.setAdapter(adapter);
		setContentView(listView);
	}

	/**
	 * The number with two decimals, as the list shows readings, voltages and RSSI.
	 */
	public static String formateRate(double rate)
	{
		// Locale.US keeps the decimal point a dot whatever the device locale: 12.5 gives "12.50",
		// 3.6 gives "3.60" and -70 gives "-70.00".
		return String.format(Locale.US, "%.2f", rate);
	}
}
