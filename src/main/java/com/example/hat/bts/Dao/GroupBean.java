/*
 * Mutable holder with no logic, used both for a stored meter row and for a row of the list. Only
 * big_group, device_group, mid, control_id and address come from the meter table. The reading
 * fields are filled from an upload. Every field is text, so numbers arrive already formatted.
 * There is no equals override, so lists of beans compare by identity.
 */
package com.example.hat.bts.Dao;

/**
 * One row of the reading list, and one stored meter record of CompareConfireNumberDAO.
 */
public class GroupBean {

	/**
	 * This and the next four fields mirror the columns of the meter table.
	 */
	private String big_group;
	private String device_group;
	private String mid;
	private String control_id;
	private String address;
	/**
	 * The test rows use "N", and a row joined with a stored record shows "Y".
	 */
	private String success;
	/**
	 * Two-decimal text, for example "12.50".
	 */
	private String reading;
	private String readingTime;
	private String voltage;
	/**
	 * Shown as "water" or "gas", and as empty text for an unknown type code.
	 */
	private String meterType;
	/**
	 * Two-decimal text such as "-70.00". An empty value here or in reading, readingTime, voltage
	 * or meterType makes the row show red.
	 */
	private String rssi;

	public String getBig_group() {
		return big_group;
	}

	public void setBig_group(String big_group) {
		this.big_group = big_group;
	}

	public String getDevice_group() {
		return device_group;
	}

	public void setDevice_group(String device_group) {
		this.device_group = device_group;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getControl_id() {
		return control_id;
	}

	public void setControl_id(String control_id) {
		this.control_id = control_id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getReading() {
		return reading;
	}

	public void setReading(String reading) {
		this.reading = reading;
	}

	public String getReadingTime() {
		return readingTime;
	}

	public void setReadingTime(String readingTime) {
		this.readingTime = readingTime;
	}

	public String getVoltage() {
		return voltage;
	}

	public void setVoltage(String voltage) {
		this.voltage = voltage;
	}

	public String getMeterType() {
		return meterType;
	}

	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}

	public String getRssi() {
		return rssi;
	}

	public void setRssi(String rssi) {
		this.rssi = rssi;
	}
}
