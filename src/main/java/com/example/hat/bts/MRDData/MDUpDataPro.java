/*
 * Holds one uploaded reading with its numeric values as doubles and its type as an int code. The
 * ID is looked up against the stored meter mids, and the numbers become two-decimal text only when
 * they are shown in the list.
 */
package com.example.hat.bts.MRDData;

/**
 * One reading as the meter-reading device uploads it. M_Meter_Type is 0 for water, 1 for gas.
 */
public class MDUpDataPro {

	/**
	 * Matched against the mid column of the meter table. An ID with no stored row leaves the list
	 * unchanged.
	 */
	private String m_Meter_ID;
	private double m_Meter_Reading;
	/**
	 * Kept as text and shown unchanged.
	 */
	private String m_Meter_ReadTime;
	private double m_Meter_Voltage;
	/**
	 * A code other than 0 or 1, such as 7, is shown as an empty type and a red row.
	 */
	private int m_Meter_Type;
	/**
	 * A value of -70 is shown as "-70.00".
	 */
	private double m_Meter_MDRSSI;

	public String getM_Meter_ID() {
		return m_Meter_ID;
	}

	public void setM_Meter_ID(String m_Meter_ID) {
		this.m_Meter_ID = m_Meter_ID;
	}

	public double getM_Meter_Reading() {
		return m_Meter_Reading;
	}

	public void setM_Meter_Reading(double m_Meter_Reading) {
		this.m_Meter_Reading = m_Meter_Reading;
	}

	public String getM_Meter_ReadTime() {
		return m_Meter_ReadTime;
	}

	public void setM_Meter_ReadTime(String m_Meter_ReadTime) {
		this.m_Meter_ReadTime = m_Meter_ReadTime;
	}

	public double getM_Meter_Voltage() {
		return m_Meter_Voltage;
	}

	public void setM_Meter_Voltage(double m_Meter_Voltage) {
		this.m_Meter_Voltage = m_Meter_Voltage;
	}

	public int getM_Meter_Type() {
		return m_Meter_Type;
	}

	public void setM_Meter_Type(int m_Meter_Type) {
		this.m_Meter_Type = m_Meter_Type;
	}

	public double getM_Meter_MDRSSI() {
		return m_Meter_MDRSSI;
	}

	public void setM_Meter_MDRSSI(double m_Meter_MDRSSI) {
		this.m_Meter_MDRSSI = m_Meter_MDRSSI;
	}
}
