package com.hs.bf.web.beans;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.MalformedURLException;

import org.apache.axis.AxisFault;
import org.apache.log4j.Logger;

/*
 * SOAP wrapper methods that forward session, SSO, authority group, project role,
 * folder, calendar, group and user calls to the web service stub, and map
 * failures to HWException codes.
 */
public final class HWSessionSOAPImpl implements HWSession 
{
	/**
	 * Instance field, but log4j returns the same named logger for every instance, so all sessions
	 * write to one log category.
	 */
	Logger Log = Logger.getLogger("bizflow.hwsa.jar");

	/**
	 * Sends the category as a one-character string, so 'S' goes out as "S". Otherwise this is the
	 * same call as the String overload below.
	 */
	public InputStream getSSOLists(String sessionInfoXML, char category) throws HWException 
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getSSOLists");
    		String xmlReturn = null;
    		xmlReturn = getWebServiceStub().bizGetSSOLists(sessionInfoXML, String.valueOf(category));
    		// The reply is buffered whole in memory and encoded with the platform default charset.
    		// A null reply throws NullPointerException here, which none of the catch blocks map to
    		// an HWException.
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	public InputStream getSSOLists(String sessionInfoXML, String category) throws HWException 
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getSSOLists");
    		String xmlReturn = null;
    		xmlReturn = getWebServiceStub().bizGetSSOLists(sessionInfoXML, category);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	/**
	 * Five-argument form that always sends the fixed category "EDMS". Use the six-argument
	 * overload to choose the category.
	 */
	public void updateSSO(String sessionInfoXML, String exServerID, String exMemberID, String exOldPassword, String exNewPassword) throws HWException 
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] updateSSO");
    		// Passwords go to the stub as plain strings and are never logged, because the debug
    		// line records only the method name.
    		getWebServiceStub().bizUpdateSSO(sessionInfoXML, "EDMS", exServerID, exMemberID, exOldPassword, exNewPassword);
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	public void updateSSO(String sessionInfoXML, String category, String exServerID, String exMemberID, String exOldPassword, String exNewPassword) throws HWException 
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] updateSSO");
    		getWebServiceStub().bizUpdateSSO(sessionInfoXML, category, exServerID, exMemberID, exOldPassword, exNewPassword);
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	/**
	 * The filter bytes are decoded with the platform default charset, so client and server must
	 * agree on it for any non-ASCII content.
	 */
	public InputStream getResponseGroups(String sessionInfoXML, byte[] filterBytes) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getResponseGroups");
    		String xmlReturn = null;
    		
    	    // A null array throws NullPointerException before any remote call is made.
    	    String filterXML = new String(filterBytes);	    	
    		xmlReturn = getWebServiceStub().bizGetResponseGroups(sessionInfoXML, filterXML);

    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * Out-parameter style: the stub's result is written into checkOutUserID. If the call fails,
	 * the holder keeps its previous value.
	 */
	public void checkOutSystemConfiguration(String sessionInfoXML, boolean ForceCheckOut, HWString checkOutUserID) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] checkOutSystemConfiguration");
			// checkOutUserID must not be null; otherwise the NullPointerException surfaces only
			// after the remote checkout has already run.
			checkOutUserID.setValue(getWebServiceStub().bizCheckOutSystemConfiguration(sessionInfoXML, ForceCheckOut));
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	public void checkInSystemConfiguration(String sessionInfoXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] checkInSystemConfiguration");
		    
			getWebServiceStub().bizCheckInSystemConfiguration(sessionInfoXML);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * The record set arrives as bytes and is decoded to a string, using the platform default
	 * charset, before it is sent.
	 */
	public void resubmitQueueError(String sessionInfoXML, byte[] RecordSetXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] resubmitQueueError");
		    
		    String recordSetXML = new String(RecordSetXML);
		    
			getWebServiceStub().bizResubmitQueueError(sessionInfoXML, recordSetXML);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	public void deleteQueueError(String sessionInfoXML, byte[] RecordSetXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] deleteQueueError");
		    
		    String recordSetXML = new String(RecordSetXML);
		    
			getWebServiceStub().bizDeleteQueueError(sessionInfoXML, recordSetXML);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	public void updateServers(String sessionInfoXML, byte[] serversRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] resubmitQueueError");
		    
		    String ServersRS = new String(serversRS);
		    
			getWebServiceStub().bizUpdateServers(sessionInfoXML, ServersRS);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * All three record sets are decoded before the stub is called, so a null array in any position
	 * fails with nothing sent.
	 */
	public void addAuthorityGroup(String sessionInfoXML, String licenseGroupID, byte[] authGroupRSXML, byte[] participantRSXML, byte[] folderRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] addAuthorityGroup");
		    
		    // Decode order does not matter because every decode finishes before the single remote
		    // call.
		    String authGroupRSXML_str = new String(authGroupRSXML);
		    String participantRSXML_str = new String(participantRSXML);
		    String folderRSXML_str = new String(folderRSXML);
		    
			getWebServiceStub().bizAddAuthorityGroup(sessionInfoXML, licenseGroupID, authGroupRSXML_str, participantRSXML_str, folderRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	public void modifyAuthorityGroup(String sessionInfoXML, byte[] authGroupRSXML, byte[] participantRSXML, byte[] folderRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] modifyAuthorityGroup");
		    
		    String authGroupRSXML_str = new String(authGroupRSXML);
		    String participantRSXML_str = new String(participantRSXML);
		    String folderRSXML_str = new String(folderRSXML);
		    
			getWebServiceStub().bizModifyAuthorityGroup(sessionInfoXML, authGroupRSXML_str, participantRSXML_str, folderRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * Returns the server's reply as a stream. The project ID is passed through unchanged and is
	 * not checked here.
	 */
	public InputStream addProjectRole(String sessionInfoXML, int projectID, byte[] projectRoleRSXML, byte[] participantRSXML, byte[] folderMemberRSXML, byte[] folderAdminRSXML) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] addProjectRole");
    		String xmlReturn = null;
    		
    	    // All four arrays must be non-null, because each one is decoded before the remote
    	    // call.
    	    String projectRoleRSXML_str = new String(projectRoleRSXML);
    	    String participantRSXML_str = new String(participantRSXML);
    	    String folderMemberRSXML_str = new String(folderMemberRSXML);
    	    String folderAdminRSXML_str = new String(folderAdminRSXML);
    		    		
    		xmlReturn = getWebServiceStub().bizAddProjectRole(sessionInfoXML, projectID, projectRoleRSXML_str, participantRSXML_str, folderMemberRSXML_str, folderAdminRSXML_str);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * Same decoding rules as addProjectRole, but no reply is returned.
	 */
	public void modifyProjectRole(String sessionInfoXML, byte[] projectRoleRSXML, byte[] participantRSXML, byte[] folderMemberRSXML, byte[] folderAdminRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] modifyProjectRole");
		    
		    String projectRoleRSXML_str = new String(projectRoleRSXML);
		    String participantRSXML_str = new String(participantRSXML);
		    String folderMemberRSXML_str = new String(folderMemberRSXML);
		    String folderAdminRSXML_str = new String(folderAdminRSXML);
		    
			getWebServiceStub().bizModifyProjectRole(sessionInfoXML, projectRoleRSXML_str, participantRSXML_str, folderMemberRSXML_str, folderAdminRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	public void deleteProjectRole(String sessionInfoXML, byte[] projectRoleRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] deleteProjectRole");
		    
		    String projectRoleRSXML_str = new String(projectRoleRSXML);
		    
			getWebServiceStub().bizDeleteProjectRole(sessionInfoXML, projectRoleRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * The filter is decoded inline in the call arguments. A null array still fails before the
	 * request is sent.
	 */
	public InputStream getDependencyList(String sessionInfoXML, byte[] filterXML) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getDependencyList");
    		String xmlReturn = null;
    		
    		xmlReturn = getWebServiceStub().bizGetDependencyList(sessionInfoXML, new String(filterXML));
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            e.getFaultCode();
            
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * Four record sets are decoded with the platform charset, and the server's reply is handed
	 * back as a stream.
	 */
	public InputStream updateProjectFolders(String sessionInfoXML, byte[] folderRSXML, byte[] memberRSXML, byte[] managerRSXML, byte[] prtcpRSXML) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] updateProjectFolders");
    		String xmlReturn = null;
    		
    		String folderRSXML_str = new String(folderRSXML);
    		String memberRSXML_str = new String(memberRSXML);
    		String managerRSXML_str = new String(managerRSXML);
    		String prtcpRSXML_str = new String(prtcpRSXML);
    		    		
    		xmlReturn = getWebServiceStub().bizUpdateProjectFolders(sessionInfoXML, folderRSXML_str, memberRSXML_str, managerRSXML_str, prtcpRSXML_str);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * Same as updateProjectFolders without the participant record set.
	 */
	public InputStream updateFolders(String sessionInfoXML, byte[] folderRSXML, byte[] memberRSXML, byte[] managerRSXML) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] updateFolders");
    		String xmlReturn = null;
    		
    		String folderRSXML_str = new String(folderRSXML);
    		String memberRSXML_str = new String(memberRSXML);
    		String managerRSXML_str = new String(managerRSXML);
    		    		
    		xmlReturn = getWebServiceStub().bizUpdateFolders(sessionInfoXML, folderRSXML_str, memberRSXML_str, managerRSXML_str);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	/**
	 * The header and both record sets are decoded before the call. Any of them being null aborts
	 * with NullPointerException, which is not wrapped in HWException.
	 */
	public void updateCalendars(String sessionInfoXML, byte[] calendarHeaderXML, byte[] calendarsRSXML, byte[] memberCalendarsRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updateCalendars");
		    
		    String calendarHeaderXML_str = new String(calendarHeaderXML);
		    String calendarsRSXML_str = new String(calendarsRSXML);
		    String memberCalendarsRSXML_str = new String(memberCalendarsRSXML);
		    
			getWebServiceStub().bizUpdateCalendars(sessionInfoXML, calendarHeaderXML_str, calendarsRSXML_str, memberCalendarsRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	/**
	 * forceCheckOut is passed through unchanged. Any decision about taking over an existing
	 * checkout is made by the server.
	 */
	public InputStream checkOutGroups(String sessionInfoXML, String groupType, byte[] groupRS, boolean forceCheckOut) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] checkOutGroups");
    		String xmlReturn = null;
    		
    	    String groupRS_str = new String(groupRS);    		
    		xmlReturn = getWebServiceStub().bizCheckOutGroups(sessionInfoXML, groupType, groupRS_str, forceCheckOut);

    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}

	/**
	 * Counterpart of checkOutGroups. No reply is read, so success is signalled only by the absence
	 * of an exception.
	 */
	public void checkInGroups(String sessionInfoXML, String groupType, byte[] groupRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] checkInGroups");

		    String groupRS_str = new String(groupRS);
		    
			getWebServiceStub().bizCheckInGroups(sessionInfoXML, groupType, groupRS_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	public void updateFolderMembers(String sessionInfoXML, byte[] folderMembersRSXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updateFolderMembers");

		    String folderMembersRSXML_str = new String(folderMembersRSXML);
		    
			getWebServiceStub().bizUpdateFolderMembers(sessionInfoXML, folderMembersRSXML_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	/**
	 * userID is forwarded as given. An empty or null value is not checked here.
	 */
	public InputStream getMyLicenseGroups(String sessionInfoXML, String userID) throws HWException
	{
    	try
    	{
    		Log.debug("[HWSessionSOAPImpl] getMyLicenseGroups");
    		String xmlReturn = null;
    		
    		xmlReturn = getWebServiceStub().bizGetMyLicenseGroups(sessionInfoXML, userID);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
    	}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	/**
	 * The user record set is decoded with the platform default charset before sending.
	 */
	public void updateUserInfo(String sessionInfoXML, byte[] userRS) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] updateUserInfo");
		    
		    String userRS_str = new String(userRS);
		    
			getWebServiceStub().bizUpdateUserInfo(sessionInfoXML, userRS_str);
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	/**
	 * The only input is the session XML. The reply is re-encoded to bytes with the platform
	 * default charset.
	 */
	public InputStream getLicenseInfoXML(String sessionInfoXML) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getLicenseInfoXML");
			String xmlReturn = null;
		    
			xmlReturn = getWebServiceStub().bizGetLicenseInfoXML(sessionInfoXML);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
        catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
	
	public InputStream getLicenseInfoXMLEx(String serverIP, int portNo) throws HWException
	{
		return null;
	}
	
	/**
	 * type and name are forwarded unchanged. The caller reads the result as a byte stream.
	 */
	public InputStream getLicenseUserInfo(String sessionInfoXML, String type, String name) throws HWException
	{
		try
		{
			Log.debug("[HWSessionSOAPImpl] getLicenseUserInfo");
			String xmlReturn = null;
		    
			xmlReturn = getWebServiceStub().bizGetLicenseUserInfo(sessionInfoXML, type, name);
    		ByteArrayInputStream is = new ByteArrayInputStream(xmlReturn.toString().getBytes());	    	
    		return is;
		}
    	catch(MalformedURLException e)
    	{
            throw new HWException(19301);
    	}
    	catch(javax.xml.rpc.ServiceException e)
    	{
            Log.error(e);
            throw new HWException(19302);
    	}
    	catch(AxisFault e)
        {
            throw new HWException(19306);
        }
    	catch(java.rmi.RemoteException e)
    	{
            Log.error(e);
            throw new HWException(19303);
    	}
	}
}
