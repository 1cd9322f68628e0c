/*
 * Robolectric tests that create the real activity, add one meter row (mid m2) through its DAO, and
 * then drive the adapter directly. They check what getView shows and in what colour, how rows are
 * added, how an upload replaces a row by mid, and how rows are removed. Each check reads either
 * the adapter's list or freshly built row views.
 */
package com.example.hat.bts.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hat.bts.Dao.GroupBean;
import com.example.hat.bts.MRDData.MDUpDataPro;
import com.example.hat.bts.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
public class MRDMainActivityTest {

	/**
	 * The order matches the first eleven entries that shown returns, from big_group through to
	 * rssi.
	 */
	private static final int[] IDS = {R.id.M_big_group, R.id.M_device_group, R.id.M_mid,
			R.id.M_control_id2, R.id.M_address, R.id.M_success, R.id.M_reading, R.id.M_readTime,
			R.id.M_voltage, R.id.M_type, R.id.M_rssi};

	private MRDMainActivity activity;
	private ListView listView;

	@Before
	public void start()
	{
		activity = Robolectric.buildActivity(MRDMainActivity.class).setup().get();
		// The list is the only child of the content frame, because onCreate sets it as the whole
		// content view.
		listView = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Must run after setup, because the DAO only exists once onCreate has run. m2 is the only
		// mid with a stored record.
		activity.dao.getWritableDatabase().execSQL("INSERT INTO meter VALUES (?, ?, ?, ?, ?)",
				new Object[]{"m2", "G2", "D2", "C2", "A2"});
	}

	/**
	 * A complete row: every field is non-empty and the type is water, so it shows blue.
	 */
	private static GroupBean row(String mid)
	{
		GroupBean gBean = new GroupBean();
		gBean.setBig_group("g");
		gBean.setDevice_group("d");
		gBean.setMid(mid);
		gBean.setControl_id("c");
		gBean.setAddress("a");
		gBean.setSuccess("N");
		gBean.setReading("1");
		gBean.setReadingTime("t");
		gBean.setVoltage("v");
		gBean.setMeterType("water");
		gBean.setRssi("r");
		return gBean;
	}

	private void add(GroupBean... rows)
	{
		// The list is copied into a new ArrayList, so the adapter gets a list of its own.
		activity.adapter.addNewDatas(new ArrayList<GroupBean>(Arrays.asList(rows)));
	}

	private static MDUpDataPro upload(String mid, int type)
	{
		MDUpDataPro up = new MDUpDataPro();
		up.setM_Meter_ID(mid);
		up.setM_Meter_Reading(12.5);
		up.setM_Meter_ReadTime("2026-12-16 08:00");
		up.setM_Meter_Voltage(3.6);
		up.setM_Meter_Type(type);
		// Together with the 12.5 reading and 3.6 voltage, these give the formatted texts "12.50",
		// "3.60" and "-70.00".
		up.setM_Meter_MDRSSI(-70);
		return up;
	}

	/** The 11 texts that getView shows for a row, then its colour. */
	private List<Object> shown(int position)
	{
		// A null convertView forces a new row view each time, so no earlier row leaks in.
		View view = activity.adapter.getView(position, null, listView);
		List<Object> texts = new ArrayList<Object>();
		for (int id : IDS) {
			texts.add(((TextView) view.findViewById(id)).getText().toString());
		}
		// Reads the colour from the rssi text view.
		texts.add(((TextView) view.findViewById(R.id.M_rssi)).getCurrentTextColor());
		return texts;
	}

	@Test
	public void startsAndShowsRowsInColour()
	{
		assertSame(activity.adapter, listView.getAdapter());
		// Five rows, each with a different one of these fields set to empty text.
		List<BiConsumer<GroupBean, String>> empties = Arrays.asList(GroupBean::setReading,
				GroupBean::setReadingTime, GroupBean::setVoltage, GroupBean::setMeterType, GroupBean::setRssi);
		for (BiConsumer<GroupBean, String> empty : empties) {
			GroupBean gBean = row("m2");
			empty.accept(gBean, "");
			add(gBean);
		}
		add(row("m1"));
		// m1 is added after the five rows and shows at position 5, so addNewDatas appends.
		assertEquals(Arrays.asList("g", "d", "m1", "c", "a", "N", "1", "t", "v", "water", "r", Color.BLUE),
				shown(5));
		for (int i = 0; i < 5; i++) {
			assertEquals(Color.RED, shown(i).get(11));
		}
		// Null is ignored, so the count stays at 6.
		activity.adapter.addNewDatas(null);
		assertEquals(6, listView.getCount());
	}

	@Test
	public void addNewDataPutsRowOnTop()
	{
		add(row("m1"));
		GroupBean top = row("m2");
		activity.adapter.addNewData(top);
		// addNewData puts the row at index 0, above the earlier row.
		assertSame(top, activity.adapter.getDatas().get(0));
		assertEquals(2, activity.adapter.getCount());
	}

	@Test
	public void groupReadingReplacesRowInPlace()
	{
		add(row("m1"), row("m2"));
		// The row at index 1 takes its group, control id and address from the stored m2 record.
		assertEquals(1, activity.adapter.UpdateData(upload("m2", 0), activity.dao, 1, 0, false));
		assertEquals(Arrays.asList("G2", "D2", "m2", "C2", "A2", "Y", "12.50", "2026-12-16 08:00", "3.60",
				"water", "-70.00", Color.BLUE), shown(1));
		activity.adapter.UpdateData(upload("m2", 1), activity.dao, 1, 0, false);
		assertEquals("gas", shown(1).get(9));
		activity.adapter.UpdateData(upload("m2", 7), activity.dao, 1, 0, false);
		List<Object> unknown = shown(1);
		assertEquals(Arrays.asList("", Color.RED), Arrays.asList(unknown.get(9), unknown.get(11)));
		List<GroupBean> before = new ArrayList<GroupBean>(activity.adapter.getDatas());
		// m9 has no stored record, so the call returns -1. The list keeps the same beans in the
		// same order.
		assertEquals(-1, activity.adapter.UpdateData(upload("m9", 0), activity.dao, 1, 0, false));
		assertEquals(before, activity.adapter.getDatas());
		assertNull(activity.dao.getGroupByMid("m9"));
	}

	@Test
	public void pointReadingInsertsAndDropsOldRow()
	{
		GroupBean first = row("m1"), last = row("m3");
		add(first, row("m2"), last);
		// With the flag true, the three rows keep their positions. The first and last are the same
		// beans, and the middle one carries the new reading.
		assertEquals(1, activity.adapter.UpdateData(upload("m2", 0), activity.dao, 0, 1, true));
		List<GroupBean> datas = activity.adapter.getDatas();
		assertEquals(3, datas.size());
		assertSame(first, datas.get(0));
		assertEquals("12.50", datas.get(1).getReading());
		assertSame(last, datas.get(2));
		List<GroupBean> before = new ArrayList<GroupBean>(datas);
		assertEquals(-1, activity.adapter.UpdateData(upload("m9", 0), activity.dao, 0, 0, true));
		// datas is the adapter's own list, so this compares it with the snapshot taken before the
		// failed call.
		assertEquals(before, datas);
	}

	@Test
	public void removesByMidByBeanAndAll()
	{
		GroupBean b = row("m2"), c = row("m1");
		add(row("m1"), b, c);
		// A fresh bean with mid m1 removes only the first m1 row. c, which also has mid m1, stays.
		activity.adapter.removeData(row("m1"));
		assertEquals(Arrays.asList(b, c), activity.adapter.getDatas());
		// removeData2 removes that exact bean.
		activity.adapter.removeData2(c);
		assertEquals(Arrays.asList(b), activity.adapter.getDatas());
		activity.adapter.removeAllDatas();
		assertEquals(0, listView.getCount());
	}
}
