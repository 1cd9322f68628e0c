/*
 * Feeds a list view with GroupBean rows, each shown as eleven text fields, coloured blue when
 * every reading field is filled and red when any is empty. Callers add rows at the top or the end,
 * remove rows by mid or by equals, and push meter readings through UpdateData. UpdateData rebuilds
 * the matching row from the reading plus group data looked up by mid. Every method that changes
 * the list calls notifyDataSetChanged, so the view redraws.
 */
package com.example.hat.bts.Common;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.hat.bts.Activity.MRDMainActivity;
import com.example.hat.bts.Dao.CompareConfireNumberDAO;
import com.example.hat.bts.Dao.GroupBean;
import com.example.hat.bts.MRDData.MDUpDataPro;
import com.example.hat.bts.R;

import java.util.ArrayList;

/**
 *
 * 读测中的集抄和单抄显示的界面
 */
public class GroupAdapter extends BaseAdapter {

	/**
	 * Set through setmInflater. getView calls it whenever it creates a new row view, so it must be
	 * set before the list first draws.
	 */
	private LayoutInflater mInflater;
	/**
	 * The backing list. getDatas returns this same object, so edits made through that reference
	 * are not announced to the view until another method here calls notifyDataSetChanged.
	 */
	protected ArrayList<GroupBean> datas=new ArrayList<GroupBean>();
	public ArrayList<GroupBean> getDatas()
	{
		return datas;
	}



	public LayoutInflater getmInflater() {
		return mInflater;
	}


	public void setmInflater(LayoutInflater mInflater) {
		this.mInflater = mInflater;
	}





	@Override
	public int getCount()
	{
		// A null list counts as zero rows, so the view shows nothing.
		if(datas==null)
		{
			return 0;
		}
		else
			return datas.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position itself, not the bean. getView reads beans straight from datas.
		return position;
	}
	
	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public void addNewDatas(ArrayList<GroupBean> addDatas)
	{
		// A null argument is ignored without a redraw. Otherwise the rows are appended in their
		// given order.
		if(addDatas==null){
			return;
		}
		for(GroupBean data : addDatas)
		{
			datas.add(data);
		}

		notifyDataSetChanged();
	}


	public void addNewData(GroupBean gBean)
	{
		// Inserting at index 0 puts the newest row at the top of the list.
		datas.add(0,gBean);

		notifyDataSetChanged();
	}

	/**
	 * Rebuilds the row whose mid matches the reading's meter ID and returns that row's index, or
	 * -1 when no row matches. With dianchao 0 the new row is inserted before the old one, and the
	 * old one is dropped only when isRemove is true. Any other dianchao value replaces the old row
	 * in place. Example: rows [A,B,C], a reading for B, dianchao 0, pos 1 and isRemove true give
	 * [A,B',B,C], then [A,B',C], and return 1.
	 */
	public int UpdateData(MDUpDataPro md_up_data,CompareConfireNumberDAO dao,int dianchao,int pos,boolean isRemove)
	{

		//点抄的数据整理显示
		if (dianchao == 0)
		{
			boolean flag=false;
			int index=0;
			for(index = 0; index < datas.size(); index ++)
			{
				if(datas.get(index).getMid().equals(md_up_data.getM_Meter_ID()))
				{
						//新行插在原行之前，原行由下面按 pos 删除
						GroupBean gBean = new GroupBean();

						// Reading, voltage and RSSI pass through MRDMainActivity.formateRate
						// before display. Both branches mark the row's success field Y.
						gBean.setReading(MRDMainActivity.formateRate(md_up_data.getM_Meter_Reading()));

						gBean.setReadingTime(md_up_data.getM_Meter_ReadTime());

						gBean.setSuccess("Y");

						gBean.setVoltage(MRDMainActivity.formateRate(md_up_data.getM_Meter_Voltage()));

						// Type 0 becomes water and type 1 becomes gas. Any other code leaves the
						// type empty, which getView then shows in red.
						switch (md_up_data.getM_Meter_Type()) {
							case 0:
								gBean.setMeterType("water");
								break;
							case 1:
								gBean.setMeterType("gas");
								break;
							default:
								gBean.setMeterType("");
								break;
						}

						gBean.setRssi(MRDMainActivity.formateRate(md_up_data.getM_Meter_MDRSSI()));

						// Group, device group, control ID, address and mid come from this DAO
						// lookup by meter ID, not from the row being replaced.
						GroupBean gBean2=dao.getGroupByMid(md_up_data.getM_Meter_ID());

						gBean.setBig_group(gBean2.getBig_group());
						gBean.setDevice_group(gBean2.getDevice_group());
						gBean.setControl_id(gBean2.getControl_id());
						gBean.setAddress(gBean2.getAddress());
						gBean.setMid(gBean2.getMid());
						datas.add(index, gBean);
					flag=true;
					break;
				}
			}

			// -1 tells the caller that no row held this meter ID. The list is still redrawn.
			if(!flag)
			{
				index=-1;
			}
			// Logs the current row count to standard output.
			System.out.println("\u5355\u6284\u6807\u5fd7\u4f4d---"+datas.size());

			// When a row matched, the new row now sits at the matched index and the old row at
			// index+1. pos must equal the matched index, or a different row is dropped.
			if (flag&&datas.size()>1&&isRemove) {
				datas.remove(pos+1);//点抄时 删除空白行
			}

			notifyDataSetChanged();
			return index;
		}else{
			int index=0;
			boolean flag=false;
			for(index = 0; index < datas.size(); index ++)
			{
				if(datas.get(index).getMid().equals(md_up_data.getM_Meter_ID()))
				{
					// The row is removed and then reinserted at the same index, so it keeps its
					// place and no other row shifts.
					datas.remove(index);
					GroupBean gBean = new GroupBean();

					gBean.setReading(MRDMainActivity.formateRate(md_up_data.getM_Meter_Reading()));

					gBean.setReadingTime(md_up_data.getM_Meter_ReadTime());

					gBean.setSuccess("Y");

					gBean.setVoltage(MRDMainActivity.formateRate(md_up_data.getM_Meter_Voltage()));

					switch (md_up_data.getM_Meter_Type()) {
						case 0:
							gBean.setMeterType("water");
							break;
						case 1:
							gBean.setMeterType("gas");
							break;
						default:
							gBean.setMeterType("");
							break;
					}

					gBean.setRssi(MRDMainActivity.formateRate(md_up_data.getM_Meter_MDRSSI()));

					GroupBean gBean2=dao.getGroupByMid(md_up_data.getM_Meter_ID());

					gBean.setBig_group(gBean2.getBig_group());
					gBean.setDevice_group(gBean2.getDevice_group());
					gBean.setControl_id(gBean2.getControl_id());
					gBean.setAddress(gBean2.getAddress());
					gBean.setMid(gBean2.getMid());

					datas.add(index,gBean);

					flag=true;
					break;
				}
			}
			if(!flag)
			{
				index=-1;
			}
			// Logs the current row count to standard output.
			System.out.println("\u96c6\u6284\u6807\u5fd7\u4f4d---"+datas.size());
			//更新该item的UI

			notifyDataSetChanged();
			return index;
		}
	}

	public void removeData(GroupBean groupBean)
	{
		// Only the first row with a matching mid is removed. Any later duplicates stay.
		for(int index = 0; index < datas.size(); index ++)
		{
			if(datas.get(index).getMid().equals(groupBean.getMid()))
			{
				datas.remove(index);
				break;
			}
		}
		//更新该item的UI
		notifyDataSetChanged();	
	}

	public void removeAllDatas()
	{
		// Empties the list in place, so a reference taken earlier from getDatas sees the empty
		// list.
		datas.removeAll(datas);
		notifyDataSetChanged();
	}

	/**
	 * This removes by equals() on the bean, not by position.
	 */
	public void removeData2(GroupBean groupBean) {
		datas.remove(groupBean);
		notifyDataSetChanged();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		// With no recycled view to reuse, a new row is inflated and its TextViews are cached in a
		// ViewHolder stored as the view's tag.
		if (convertView == null) {
			holder=new ViewHolder();  
            convertView = mInflater.inflate(R.layout.md_tap_group_read_list_item, null);
			holder.S_Big_group = (TextView) convertView.findViewById(R.id.M_big_group);
			holder.S_Device_Group = (TextView) convertView.findViewById(R.id.M_device_group);
			holder.S_Mid = (TextView) convertView.findViewById(R.id.M_mid);
			holder.S_Control_id = (TextView) convertView.findViewById(R.id.M_control_id2);
			holder.S_Address = (TextView) convertView.findViewById(R.id.M_address);
			holder.S_Success = (TextView) convertView.findViewById(R.id.M_success);
			holder.S_Reading = (TextView) convertView.findViewById(R.id.M_reading);
			holder.S_Reading_time = (TextView) convertView.findViewById(R.id.M_readTime);
			holder.S_Voltage = (TextView) convertView.findViewById(R.id.M_voltage);
			holder.s_MeterType = (TextView) convertView.findViewById(R.id.M_type);
			holder.S_RSSI = (TextView) convertView.findViewById(R.id.M_rssi);
			convertView.setTag(holder);
        }else {  
            // A recycled view reuses its cached holder. All of its text and colours are
            // overwritten below.
            holder = (ViewHolder) convertView.getTag();  
        }
		
		GroupBean groupBean = datas.get(position);
		if (groupBean != null) {

			holder.S_Big_group.setText(groupBean.getBig_group());
			holder.S_Device_Group.setText(groupBean.getDevice_group());
			holder.S_Mid.setText(groupBean.getMid());
			holder.S_Control_id.setText(groupBean.getControl_id());
			holder.S_Address.setText(groupBean.getAddress());
			holder.S_Success.setText(groupBean.getSuccess());
			holder.S_Reading.setText(groupBean.getReading());
			holder.S_Reading_time.setText(groupBean.getReadingTime());
			holder.S_Voltage.setText(groupBean.getVoltage());
			holder.s_MeterType.setText(groupBean.getMeterType());
			holder.S_RSSI.setText(groupBean.getRssi());

			// Any empty reading, time, voltage, type or RSSI turns the whole row red. equals is
			// called on each getter's result, so none of them may be null here.
			if (groupBean.getReading().equals("")||groupBean.getReadingTime().equals("")
					||groupBean.getVoltage().equals("")||groupBean.getMeterType().equals("")
					||groupBean.getRssi().equals("")) {
				holder.S_Big_group.setTextColor(Color.RED);
				holder.S_Device_Group.setTextColor(Color.RED);
				holder.S_Mid.setTextColor(Color.RED);
				holder.S_Control_id.setTextColor(Color.RED);
				holder.S_Address.setTextColor(Color.RED);
				holder.S_Success.setTextColor(Color.RED);
				holder.S_Reading.setTextColor(Color.RED);
				holder.S_Reading_time.setTextColor(Color.RED);
				holder.S_Voltage.setTextColor(Color.RED);
				holder.s_MeterType.setTextColor(Color.RED);
				holder.S_RSSI.setTextColor(Color.RED);
			}else {
				holder.S_Big_group.setTextColor(Color.BLUE);
				holder.S_Device_Group.setTextColor(Color.BLUE);
				holder.S_Mid.setTextColor(Color.BLUE);
				holder.S_Control_id.setTextColor(Color.BLUE);
				holder.S_Address.setTextColor(Color.BLUE);
				holder.S_Success.setTextColor(Color.BLUE);
				holder.S_Reading.setTextColor(Color.BLUE);
				holder.S_Reading_time.setTextColor(Color.BLUE);
				holder.S_Voltage.setTextColor(Color.BLUE);
				holder.s_MeterType.setTextColor(Color.BLUE);
				holder.S_RSSI.setTextColor(Color.BLUE);
			}

		}

		return convertView;
	}

	/**
	 * Caches a row's TextViews so findViewById runs only when a view is first inflated.
	 */
	public final class ViewHolder {
		private TextView S_Big_group, S_Device_Group, S_Mid, S_Control_id,
				S_Address, S_Success, S_Reading, S_Reading_time, S_Voltage,
				s_MeterType, S_RSSI;
	}
}
