/*
 * Sends one text message at a time on a background thread and keeps a stored count of messages
 * sent. sendMessage puts the number and text in static fields and starts run, which stores the
 * outcome code for getResult and clears the busy flag; callers poll isBusy and then read
 * getResult. Each completed send increments the count and writes it to record 1 of its own record
 * store.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.rms.RecordStore;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class SmsSender implements Runnable {

	private static String number;

	private static String text;

	/**
	 * Cleared only after result has been stored.
	 */
	private static boolean busy = false;

	private static int result;

	public static int sentCount = 0;

	/**
	 * Requests made while a send is in progress are dropped, not queued.
	 */
	public final void sendMessage(int id, String number, String text) {
		if (!busy) {
			busy = true;
			SmsSender.number = number;
			SmsSender.text = text;
			new Thread(this).start();
		}
	}

	public final void run() {
		result = sendSms(number, text);
		busy = false;
	}

	public static boolean isBusy() {
		return busy;
	}

	public static int getResult() {
		return result;
	}

	// 0 = sent, 1 = not permitted, 2 = send failed
	private static byte sendSms(String number, String text) {
		// Starts at the failure code, so only a completed send or a SecurityException changes it.
		int ret = 2;
		MessageConnection conn = null;
		try {
			String addr = "sms://" + number;
			conn = (MessageConnection) Connector.open(addr);
			TextMessage tmsg = (TextMessage) conn.newMessage(MessageConnection.TEXT_MESSAGE);
			tmsg.setAddress(addr);
			tmsg.setPayloadText(text);
			conn.send(tmsg);
			sentCount++;
			saveSentCount(sentCount);
			ret = 0;
		} catch (SecurityException e) {
			ret = 1;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (IOException e) {
			}
		}
		return (byte) ret;
	}

	/**
	 * Returns 0 when the store has no record or reading fails.
	 */
	public static int readSentCount() {
		int sentCount = 0;
		RecordStore rstore = null;
		try {
			rstore = RecordStore.openRecordStore("TigerMessBank", true);
			if (rstore.getNumRecords() > 0) {
				byte[] buffer = rstore.getRecord(1);
				ByteArrayInputStream bytein = new ByteArrayInputStream(buffer);
				DataInputStream datain = new DataInputStream(bytein);
				sentCount = datain.readInt();
				bytein.close();
				datain.close();
				rstore.closeRecordStore();
				rstore = null;
			}
			rstore.closeRecordStore();
		} catch (Exception e) {
		}
		return sentCount;
	}

	/**
	 * Writes n as a 4-byte int into record 1, replacing that record if it exists.
	 */
	public static void saveSentCount(int n) {
		byte[] buffer = null;
		try {
			ByteArrayOutputStream byteout = new ByteArrayOutputStream();
			DataOutputStream dataout = new DataOutputStream(byteout);
			dataout.writeInt(n);
			buffer = byteout.toByteArray();
			byteout.close();
			dataout.close();
		} catch (Exception e) {
		}
		RecordStore rstore = null;
		try {
			rstore = RecordStore.openRecordStore("TigerMessBank", true);
			if (rstore.getNumRecords() > 0) {
				rstore.setRecord(1, buffer, 0, buffer.length);
			} else {
				rstore.addRecord(buffer, 0, buffer.length);
			}
			rstore.closeRecordStore();
		} catch (Exception e) {
		}
	}
}
