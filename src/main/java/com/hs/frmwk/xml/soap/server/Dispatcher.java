/*
 * Either initialize overload prepares the dispatcher, the second taking a property file path and
 * an application home directory. dispatch then turns a request RPCMessage into a response.
 */
package com.hs.frmwk.xml.soap.server;

import com.hs.frmwk.xml.soap.rpc.RPCMessage;

/**
 * What a SOAP server hands its requests to: it initialises the dispatcher once and then
 * dispatches each request message, getting the response message back.
 */
public interface Dispatcher {
	public void initialize() throws DispatchException;

	public void initialize(String propertyFilePath, String appHomeDirPath) throws DispatchException;

	public RPCMessage dispatch(RPCMessage rpcMessage) throws DispatchException;
}
