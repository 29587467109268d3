/*
 * Owns one socket to a server and exchanges framed messages over it: transmit writes the request
 * as a packet built by MessageLogic and reads one packet back into a response. invoke connects
 * lazily, and when a failure is marked reconnectable it closes, reconnects and sends once more.
 * Failures surface as IrIOException with a negative code that the pool copies into its error
 * response.
 */
package com.seldatix.frame.client.network;

import com.seldatix.frame.util.io.FastByteArrayInputStream;
import com.seldatix.frame.util.io.FastByteArrayOutputStream;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.network.MessageLogic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class ExternalClientWorker 
{
	/**
	 * IOException that also carries one of the ERRCODE values; ExternalClientPool reads code to
	 * build its error response.
	 */
	public class IrIOException extends IOException
	{
		private static final long serialVersionUID = 3566377222255208005L;
		int code;
		
		public IrIOException(String s, int code) 
		{
			super(s);
			this.code = code;
		}
		
		public String toString() 
		{
			return new StringBuffer().append(code).append(": ").append(super.toString()).toString();
		}
	}
	
	/**
	 * Marks failures where the connection itself is suspect; invoke catches only this kind and
	 * retries once on a new connection.
	 */
	public class ReconnectableException extends IrIOException
	{
		private static final long serialVersionUID = -3432114956411813778L;

		public ReconnectableException(String s, int code) 
		{
			super(s, code);
		}
	}
	
	private static final int ERRCODE_CONFAIL = -60003;
	private static final int ERRCODE_TIMEOUT = -60004;
	private static final int ERRCODE_NONTERMINATED_PROTOCOL = -60005;
	private static final int ERRCODE_INVALID_PROTOCOL = -60006;
	
	private static final int ERRCODE_EXCEPTION_CLOSE = -60011;

	private final String ip;
	private final int port;
	
	private Socket socket;
	private InputStream is;
	private OutputStream os;

	private FastByteArrayOutputStream baos;
	private FastByteArrayInputStream bais;

	public ExternalClientWorker(String ip, int port) {
		this.ip = ip;
		this.port = port;

		baos = new FastByteArrayOutputStream(256);
		bais = new FastByteArrayInputStream();
	}

	public void connect() throws IOException 
	{
		try {
			socket = new Socket(ip, port);
			is = socket.getInputStream();
			os = socket.getOutputStream();

			return;

		} catch (IOException ex) {
			throw new IrIOException("Connection failed.", ERRCODE_CONFAIL);
		}
	}

	/**
	 * A negative timeout falls back to an unbounded connect; otherwise timeout bounds both
	 * connecting and each read. Any failure becomes a connection-failed IrIOException.
	 */
	public void connect(int timeout) throws IOException 
	{
		if(timeout < 0)
		{
			connect();
			return;
		}
		
		socket = new Socket();

		try {
			InetSocketAddress isa = new InetSocketAddress(InetAddress.getByName(ip), port);
			socket.connect(isa, timeout);
			socket.setSoTimeout(timeout);
			
			is = socket.getInputStream();
			os = socket.getOutputStream();

			return;

		} catch (IOException ex) {
			throw new IrIOException("Connection failed.", ERRCODE_CONFAIL);
		}
	}

	/**
	 * Sends a close packet before closing the socket when a stream is open, ignoring write errors,
	 * and clears the fields so isConnected turns false and the next invoke reconnects.
	 */
	public void close() 
	{
		if (socket == null)
			return;

		try {
			if (os != null) {
				os.write(MessageLogic.CLOSE_PACKET);
				os.flush();
			}
		} catch (IOException ex ) {
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException ex) {
				}
			}
			
			socket = null;
			is = null;
			os = null;
		}
	}
	
	public boolean isConnected() 
	{
		if(socket != null && socket.isClosed() == false && socket.isConnected() == true)
		{
			return true;
		} 
		else 
		{
			return false;
		}
	}
	
	/**
	 * An unconnected worker counts as available because invoke will connect it. A connected, idle
	 * one with unread input is closed and reported unavailable.
	 */
	public boolean available() throws IOException 
	{
		if(isConnected()) 
		{
			if(socket.getInputStream().available() > 0) {
				socket.close();				
				return false;
			} else {
				return true;
			}
		} 

		return true;
	}
	
	public ExtResponse invoke(ExtRequest request)
			throws IOException 
	{
		return invoke(request, -1);
	}

	/**
	 * A timeout of -1 means no connect timeout and, through Math.max, a read timeout of 0, which
	 * Socket treats as waiting forever. A second reconnectable failure on the retry propagates to
	 * the caller.
	 */
	public ExtResponse invoke(ExtRequest request, int timeout) 
			throws IOException
	{	
		try 
		{
			if(isConnected() == false) 
			{
				close();
				connect(timeout);
			}
			else
			{
				socket.setSoTimeout(Math.max(timeout, 0));
			}
			
			return transmit(request, timeout);
			
		} catch(ReconnectableException ex) {
			close();
			connect(timeout);
			return transmit(request, timeout);
		}
	}

	private ExtResponse transmit(ExtRequest request, int timeout)
			throws IOException
	{
		try 
		{
			assert (socket.isConnected()) : "Not connected.";
	
			MessageLogic.makePacket(baos, request);
	
			os.write(baos.array(), 0, baos.position());
			os.flush();
		}
		catch (IOException ex) {
			throw new ReconnectableException(new StringBuffer("On sending: ").append(ex.getMessage()).toString(),
												ERRCODE_CONFAIL);
		}

		// Read failures are sorted by elapsed time: with timeout 3000, an error after 3200 ms is a
		// timeout and is not retried, while one after 100 ms is reconnectable.
		long current = System.currentTimeMillis();
		int headerType = 0;
		try 
		{
			headerType = MessageLogic.readPacket(bais, is);
		} 
		catch (SocketTimeoutException ex) 
		{
			throw new IrIOException("Timed out", ERRCODE_TIMEOUT);
		}
		catch (IOException ex) 
		{
			long threw = System.currentTimeMillis();
			
			if(timeout >= 0 && (threw - current) >= timeout)
				throw new IrIOException(new StringBuffer("Timed out: ").append(threw - current)
									.append("ms for ").append(timeout).append("ms.").toString(),
										ERRCODE_TIMEOUT);
			else
				throw new ReconnectableException(new StringBuffer("Cannot read data properly: ").append(ex.getMessage()).toString(),
										ERRCODE_NONTERMINATED_PROTOCOL);
		}
		
		// close packet
		if(headerType == MessageLogic.CLOSE_HEADER)
		{
			// A close packet in place of a reply sends invoke into its reconnect and resend path.
			throw new ReconnectableException("A close packet is received.", ERRCODE_EXCEPTION_CLOSE);
		}
		
		// message header packet
		if(headerType != MessageLogic.MSG_HEADER)
			throw new IrIOException("A message header packet is not received.", ERRCODE_INVALID_PROTOCOL);

		try 
		{
			// A malformed body is reported as an invalid-protocol error, which is not retried.
			ExtResponse response = (ExtResponse)Transmitable.readFrom(bais);			
			return response;
		} 
		catch (IOException ex) 
		{
			throw new IrIOException(ex.toString(), ERRCODE_INVALID_PROTOCOL);
		}
	}
}
