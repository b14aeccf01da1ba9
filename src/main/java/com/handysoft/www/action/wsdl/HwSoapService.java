/*
 * Declares the service that HwSoapServiceLocator implements, giving an HwSoapPortType bound to a
 * given endpoint URL.
 */
package com.handysoft.www.action.wsdl;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * The workflow server's SOAP web service: it gives the port at an address.
 */
public interface HwSoapService extends Service {
	public HwSoapPortType gethwSoapPort(URL portAddress) throws ServiceException;
}
