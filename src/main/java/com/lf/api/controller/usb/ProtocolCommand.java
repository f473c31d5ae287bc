/*
 * Holds one command id with its payload as int byte values and builds the outgoing packets for it.
 * buildCommand writes the 0xF1 start byte, a big-endian length and the id. For ids accepted by
 * isLongPacket, it splits the payload across numbered packets. DeviceReaderWriter appends the
 * checksum and parses the same layout back.
 */
package com.lf.api.controller.usb;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ProtocolCommand {
	public byte mProtocolId;
	public int[] mProtocolMessage;
	private static byte firstByte = -15;

	public ProtocolCommand(byte protocolId, int[] protocolMessage) {
		this.mProtocolId = protocolId;
		if (protocolMessage == null)
			throw new RuntimeException("the 'data' argument can not be null!");
		this.mProtocolMessage = protocolMessage;
	}

	public static boolean isLongPacket(byte protocolId) {
		if ((protocolId == 6) || (protocolId == 11) || (protocolId == 34)
				|| (protocolId == 37) || (protocolId == 39))
			return true;
		return false;
	}

	public static ArrayList<byte[]> buildCommand(ProtocolCommand raw,
			int mMaxPacketSize) {
		// Data bytes per packet, before the two extra header bytes of long packets are taken off.
		int packetNumber = mMaxPacketSize - 3;
		ArrayList rtn = new ArrayList();

		int packagedBytes = 0;
		int sequnceNumber = 0;

		// Only a long id whose payload is at least packetNumber bytes is split; any other command
		// goes in one packet, whatever its size. Example: max 100 and 250 payload bytes give 95
		// bytes per packet, in three packets of 95, 95 and 60.
		int totalPackets = raw.mProtocolMessage.length / packetNumber;
		if (totalPackets > 0 && isLongPacket(raw.mProtocolId)) {
			packetNumber -= 2;
			totalPackets = raw.mProtocolMessage.length / packetNumber;
			if (totalPackets * packetNumber != raw.mProtocolMessage.length)
				totalPackets++;
		} else {
			totalPackets = 1;
		}

		System.out.println("Message length: " + raw.mProtocolMessage.length
				+ ". Putting into " + totalPackets + " packets.");
		// The sequence test makes an empty payload still yield one header-only packet.
		while (packagedBytes < raw.mProtocolMessage.length
				|| sequnceNumber < totalPackets) {
			int currentPacketLength = 0;
			int methodStart = 0;

			if (isLongPacket(raw.mProtocolId)) {
				methodStart = 6;
				currentPacketLength = packetNumber < raw.mProtocolMessage.length
						- packagedBytes ? packetNumber
						: raw.mProtocolMessage.length - packagedBytes;
			} else {
				methodStart = 4;
				currentPacketLength = raw.mProtocolMessage.length;
			}

			String output = new String("Creating packet. Size: "
					+ currentPacketLength + " Sequence Number: "
					+ sequnceNumber);
			LogWriter.getInstance(null).addToLog(output);
			System.out.println(output);
			byte[] command = new byte[currentPacketLength + methodStart];
			command[0] = firstByte;

			short messageLength = 0;
			ByteBuffer cracker;
			// Both branches keep the same low 16 bits, written big-endian; a length of 300 gives
			// header bytes 0x01 and 0x2C.
			if (currentPacketLength + methodStart - 3 < 32767)
				messageLength = (short) (currentPacketLength + methodStart - 3);
			else {
				messageLength = (short) (currentPacketLength + methodStart - 3 - 65536);
			}
			cracker = ByteBuffer.allocate(2);
			cracker.putShort(messageLength);

			command[1] = cracker.get(0);
			command[2] = cracker.get(1);
			command[3] = raw.mProtocolId;

			if (isLongPacket(raw.mProtocolId)) {
				command[4] = ((byte) sequnceNumber);
				command[5] = ((byte) totalPackets);
			}

			int[] msg = raw.mProtocolMessage;
			for (int count = 0; count < currentPacketLength; count += 1) {
				int value = msg[(count + packagedBytes)];
				if (value > 255) {
					throw new RuntimeException("Byte value invalid!");
				}
				// Values 128 to 255 are stored as their signed byte, so 200 becomes -56.
				if (value < 128)
					command[(count + methodStart)] = ((byte) value);
				else
					command[(count + methodStart)] = ((byte) (value - 256));
			}
			packagedBytes += currentPacketLength;
			sequnceNumber++;

			rtn.add(command);
		}
		return rtn;
	}

	public static ProtocolCommand returnNumberOfPreset(int numPresets) {
		short numAsShort;
		if (numPresets > 32767)
			numAsShort = ((short) (numPresets - 65536));
		else {
			numAsShort = ((short) numPresets);
		}
		ByteBuffer cracker = ByteBuffer.allocate(2);
		cracker.putShort(numAsShort);
		// The entries keep ByteBuffer's signed bytes, so 200 presets give 0 and -56, which
		// buildCommand writes back as 0x00 0xC8.
		int[] data = new int[2];
		data[0] = cracker.get(0);
		data[1] = cracker.get(1);

		return new ProtocolCommand((byte) 2, data);
	}
}
