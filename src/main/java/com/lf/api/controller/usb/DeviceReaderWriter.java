/*
 * Frames and unframes the console's packets over a BaseIOAdapter stream. readNextCommand gathers
 * bytes into fullPktBuf and reads the total length from a big-endian header. Once that many bytes
 * have arrived, it turns the bytes after the command id into a ProtocolCommand with unsigned int
 * values. writeCommand goes the other way: ProtocolCommand.buildCommand splits a command,
 * CalculateChecksum appends a byte to each packet, and the adapter writes it. The position fields
 * live on the instance, so a packet split across reads is finished by later calls.
 */
package com.lf.api.controller.usb;

import android.util.Log;

import com.lf.api.consoleio.BaseIOAdapter;
import com.lf.api.exceptions.InvalidStartByteException;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class DeviceReaderWriter {
	/**
	 * Upper bound on fullPktLen for incoming packets and the size buildCommand splits outgoing
	 * data by; fullPktBuf is resized to match only when a later read starts.
	 */
	private int mMaxPacketSize = 10240;

	/**
	 * Holds one raw chunk for the non-Bluetooth path; bufferNdx is the next unread byte and
	 * bufferLen the chunk length, both zero meaning a fresh read is needed.
	 */
	private byte[] readBuffer;
	private byte[] fullPktBuf ;

	private int bufferNdx;
	private int bufferLen;

	/**
	 * fullPktNdx counts the bytes of the current packet gathered so far; fullPktLen is its
	 * expected total, zero until the three header bytes are in.
	 */
	private int fullPktNdx;
	private int fullPktLen;

	BaseIOAdapter adapter;

	public DeviceReaderWriter(BaseIOAdapter adapter) {
		this.readBuffer =new byte[32768];
		this.fullPktBuf = new byte[mMaxPacketSize];

		this.bufferNdx = 0;
		this.bufferLen = 0;

		this.fullPktNdx = 0;
		this.fullPktLen = 0;
		this.adapter = adapter;
	}

	public void setMaxPacketSize(int size) {
		this.mMaxPacketSize = size;
	}

	/**
	 * Returns the next complete packet, or null when a non-EOF failure is caught or the chunked
	 * path runs out of data mid-packet. The Bluetooth path reads one byte at a time until a packet
	 * is complete. The other path reads in chunks and may need several calls for one packet. EOF
	 * is rethrown in both paths; only the chunked path rethrows IOException.
	 */
	public ProtocolCommand readNextCommand(boolean isBluetooth)
			throws EOFException, InvalidStartByteException, IOException, NullPointerException {
		ProtocolCommand command = null;
		byte commandId;

		int ic;
		if (isBluetooth) {

			try {
				// A size set by setMaxPacketSize takes effect here, before the next byte is
				// stored.
				if(this.fullPktBuf.length != this.mMaxPacketSize)
				{
					this.fullPktBuf = new byte[this.mMaxPacketSize];
					Log.d("readNextCommand","mMaxPacketSize = "+this.mMaxPacketSize);
				}

			while (true) {
				ic = adapter.getInputStream().read();
				if (ic == -1) {
					LogWriter.getInstance(null).addToLog("eof from deviceReaderwriter.1");
					Log.d("readNextCommand","c==-1");
					throw new EOFException();
				}
				fullPktBuf[(fullPktNdx++)] = (byte) ic;
				if (fullPktNdx == 3)//read first 3 byte, packet size
				{
					ByteBuffer composer = ByteBuffer.allocate(2);
					composer.put(fullPktBuf[1]);
					composer.put(fullPktBuf[2]);
					// Bytes 1 and 2 give the length counted from the command id; adding 4 covers
					// the start byte, the two length bytes and the trailing checksum byte, so 0x00
					// 0x05 gives fullPktLen 9.
					this.fullPktLen = ((composer.getShort(0) & 0xFFFF) + 4);
					// This RuntimeException is not an IOException, so the generic catch prints it
					// and the caller gets null; the reset indices let the next call begin a new
					// packet.
					if (this.fullPktLen > mMaxPacketSize) {
						Log.d("readNextCommand","Packet too long fullPktLen = "+fullPktLen+" mMaxPacketSize = "+mMaxPacketSize);
						this.fullPktNdx = 0;
						this.fullPktLen = 0;
						throw new RuntimeException("Packet too long, I can't handle this!");
				}
				}
				else if (this.fullPktNdx == this.fullPktLen) {
					// The start byte is checked only after the whole declared length is read; 0xF1
					// - 256 is the byte -15, the value buildCommand writes at index 0.
					if (fullPktBuf[0] != (byte) (0xF1 - 256))
						{
						Log.d("readNextCommand","fullPktBuf[0] != (byte) (0xF1 - 256) fullPktBuf[0] = "+fullPktBuf[0]);
						this.fullPktNdx = 0;
						this.fullPktLen = 0;
						throw new InvalidStartByteException();
					}
					commandId = fullPktBuf[3];

					// The payload is everything after the command id, so it still carries the
					// checksum byte, and for long packets the sequence and total bytes.
					byte[] tempPacketPayload = new byte[this.fullPktLen - 4];
					System.arraycopy(this.fullPktBuf, 4, tempPacketPayload, 0, tempPacketPayload.length);


					int[] packetPayload = new int[tempPacketPayload.length];

					// Widens each byte to 0..255, so -15 becomes 241.
					for (int x = 0; x < tempPacketPayload.length; x++) {
						if (tempPacketPayload[x] < 0) {
							packetPayload[x] = (tempPacketPayload[x] + 256);
						} else {
							packetPayload[x] = tempPacketPayload[x];
						}
					}
					command = new ProtocolCommand(commandId, packetPayload);

					// Resetting both indices before returning makes the next call start a fresh
					// packet.
					this.fullPktNdx = 0;
					this.fullPktLen = 0;
					return command;
				}
			}
			}
			catch (EOFException e) {
				LogWriter.getInstance(null).addToLog(
						"Error reading input stream.");
				LogWriter.getInstance(null).addToLog("eof from deviceReaderwriter.2");
				throw e;
			} catch (IOException e) {
				LogWriter.getInstance(null).addToLog(
						"Error reading input stream.");
				e.printStackTrace();

			} catch (Exception e) {
				e.printStackTrace();

			}
		}// end bluetooth
		else {
			try {

				// A new chunk is read only after the previous one is used up; otherwise parsing
				// resumes at bufferNdx.
				if (this.bufferLen == 0) {
					if(this.fullPktBuf.length != this.mMaxPacketSize)
					{
						this.fullPktBuf = new byte[this.mMaxPacketSize];
					}
					this.bufferLen = this.adapter.getInputStream().read(this.readBuffer);
					this.bufferNdx = 0;

					// A read of zero bytes leaves bufferLen at 0, skips the loop and returns null.
					if (bufferLen == -1) {
						throw new EOFException();
					}

				}

				if (this.bufferLen > 0) {
					while (this.bufferNdx < this.bufferLen) {

						fullPktBuf[(this.fullPktNdx++)] = readBuffer[bufferNdx++];
						// Draining the chunk sets both fields to zero. That ends the while loop
						// and makes the next call read again, even while a packet is half built.
						if (bufferNdx == bufferLen) {
							this.bufferNdx = 0;
							this.bufferLen = 0;
						}

						if (this.fullPktNdx == 3)//read first 3 byte, packet size
						{
							ByteBuffer composer = ByteBuffer.allocate(2);
							composer.put(this.fullPktBuf[1]);
							composer.put(this.fullPktBuf[2]);
							this.fullPktLen = ((composer.getShort(0) & 0xFFFF) + 4);
							if (this.fullPktLen > mMaxPacketSize) {
								this.fullPktNdx = 0;
								this.fullPktLen = 0;
								throw new RuntimeException(
										"Packet too long, I can't handle this!");

							}

						} else if (this.fullPktNdx == this.fullPktLen) {
							if (this.fullPktBuf[0] != (byte) (0xF1 - 256)) {
								this.fullPktNdx = 0;
								this.fullPktLen = 0;
								throw new InvalidStartByteException();
							}
							commandId = this.fullPktBuf[3];

							byte[] tempPacketPayload = new byte[this.fullPktLen - 4];
							System.arraycopy(this.fullPktBuf, 4,tempPacketPayload, 0, tempPacketPayload.length);
							int[] packetPayload = new int[tempPacketPayload.length];

							for (int x = 0; x < tempPacketPayload.length; x++) {
								if (tempPacketPayload[x] < 0) {
									packetPayload[x] = (tempPacketPayload[x] + 256);

								} else {
									packetPayload[x] = tempPacketPayload[x];

								}
							}

							command = new ProtocolCommand(commandId,
									packetPayload);
							this.fullPktNdx = 0;
							this.fullPktLen = 0;
							return command;
						}
					}
				}
				// Reached when the chunk ran out before a packet completed; fullPktNdx keeps the
				// partial packet for the next call.
				return command;

		} catch (EOFException e) {
				Log.e("lfopen","eof Execption"+e.getMessage());
			LogWriter.getInstance(null).addToLog(
					"Error reading input stream.");
			throw e;
		} catch (IOException e) {
			Log.e("lfopen","IOException "+e.getMessage());
			LogWriter.getInstance(null).addToLog(
					"Error reading input stream.");
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("lfopen","Execption"+e.getMessage());
		}
		}
		return command;
	}

	/**
	 * Each packet gets its checksum byte and is logged as signed decimal bytes before writing. A
	 * write IOException is printed, and the loop moves on to the next packet.
	 */
	public void writeCommand(ProtocolCommand command) throws IOException {
		ArrayList commandPackets = ProtocolCommand.buildCommand(command,
				this.mMaxPacketSize);

		Iterator localIterator = commandPackets.iterator();
		while (localIterator.hasNext()) {
			byte[] byteStream = (byte[]) localIterator.next();

			byteStream = CalculateChecksum(byteStream);
			StringBuilder sb = new StringBuilder();
			for (byte b : byteStream) {
				sb.append(String.valueOf(b));
				sb.append(" ");
			}

			LogWriter.getInstance(null).addToLog(
					"Sending command sequence: " + sb.toString());
			try {
				this.adapter.write(byteStream);
			} catch (IOException e) {
				System.out.println("Error writing to FileOutputStream");
			}

			LogWriter.getInstance(null).addToLog("Command written.");
		}
	}

	public void closeStreams() {
		LogWriter.getInstance(null).cleanLog("close stream deviceReaderWrtier");
		this.adapter.stopAll();
	}

	/**
	 * Appends one byte so that the bytes from index 1 to the end, checksum included, sum to a
	 * multiple of 256; the start byte is left out. Example: bytes 0, 2, 5, 7 after the start byte
	 * sum to 14, so the checksum is 242, and 14 + 242 = 256.
	 */
	public byte[] CalculateChecksum(byte[] pData) {
		byte[] Local_Buffer;
		try {
			Local_Buffer = new byte[pData.length + 1];

			int Local_Checksum = 0;
			for (int j = 1; j < pData.length; j++) {
				Local_Checksum += pData[j];
			}
			// Truncating, negating and masking give the sum's negation modulo 256 as a value from
			// 0 to 255.
			Local_Checksum = (byte)Local_Checksum;
			Local_Checksum = -Local_Checksum;
			Local_Checksum &= 0xff;
			for (int x = 0; x < pData.length; x++) {

				Local_Buffer[x] = pData[x];

			}
			Local_Buffer[pData.length] = (byte) Local_Checksum;
		} catch (Exception ex) {
			// On failure, such as a null array, pData is returned with no checksum.
			Local_Buffer = pData;
			ex.printStackTrace();
		}
		return Local_Buffer;
	}

}
