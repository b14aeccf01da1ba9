/*
 * Turns every HwSoapPortType method call into a single Axis request: the proxy from gethwSoapPort
 * hands each call to call(), which builds a fresh Call from this Service, sends the arguments and
 * maps the answer back onto the return value and the holders.
 */
package com.handysoft.www.action.wsdl;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.holders.Holder;
import javax.xml.rpc.holders.IntHolder;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory;
import org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory;

/**
 * Gives the HwSoapPortType port on Axis's client: each call of the port is sent as an Axis Call
 * of the operation named like the method with a capital letter, in the namespace
 * http://www.handysoft.com, each argument under its parameter's name (the build keeps the names).
 * Holder values are sent with the other arguments; the answer's first value is the return value
 * (when the method has one) and the values after it fill the holders in order.
 */
public class HwSoapServiceLocator extends Service implements HwSoapService {
	static final String NAMESPACE = "http://www.handysoft.com";

	public HwSoapPortType gethwSoapPort(final URL portAddress) throws ServiceException {
		return (HwSoapPortType) Proxy.newProxyInstance(HwSoapPortType.class.getClassLoader(),
				new Class[] {HwSoapPortType.class}, new InvocationHandler() {
					// Exceptions that are neither unchecked nor RemoteException, such as
					// ServiceException from createCall or reflection errors, reach the caller
					// wrapped in UndeclaredThrowableException by the proxy.
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						// A method with no arguments gets args as null; the empty array lets the
						// loop below run zero times.
						return call(portAddress, method, null == args ? new Object[0] : args);
					}
				});
	}

	Object call(URL portAddress, Method method, Object[] args) throws Exception {
		// A new Call is made each time, so the parameters added below never build up across calls.
		Call call = (Call) createCall();
		call.setTargetEndpointAddress(portAddress);
		String name = method.getName();
		call.setOperationName(new QName(NAMESPACE, Character.toUpperCase(name.charAt(0)) + name.substring(1)));
		// Needed for DataHandler arrays such as bizCompleteActivity's, which are sent as MIME
		// attachments.
		call.registerTypeMapping(DataHandler.class, new QName(NAMESPACE, "DataHandler"),
				JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
		call.setProperty(Call.ATTACHMENT_ENCAPSULATION_FORMAT, Call.ATTACHMENT_ENCAPSULATION_FORMAT_MIME);

		List holders = new ArrayList();
		Class[] types = method.getParameterTypes();
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			values[i] = args[i];
			if (args[i] instanceof Holder) {
				holders.add(args[i]);
				// The holder's current value is read from its public value field and sent as an
				// ordinary argument.
				values[i] = args[i].getClass().getField("value").get(args[i]);
			} else if (args[i] instanceof Character) {
				// A char goes as a one-character string, matching the XSD_STRING that xmlType
				// gives for char.
				values[i] = args[i].toString();
			}
			Parameter parameter = method.getParameters()[i];
			call.addParameter(parameter.isNamePresent() ? parameter.getName() : "in" + i, xmlType(types[i]), ParameterMode.IN);
		}
		call.setReturnType(XMLType.XSD_ANYTYPE);
		Object result = call.invoke(values);

		List answers = new ArrayList();
		answers.add(result);
		answers.addAll(call.getOutputValues());
		// For a void method the answer's first value fills the first holder; otherwise it is the
		// return value, and the holders start at the second value.
		int next = void.class.equals(method.getReturnType()) ? 0 : 1;
		// Stops when the answers run out, leaving later holders as they were; extra answers are
		// ignored.
		for (int i = 0; i < holders.size() && next < answers.size(); i++, next++) {
			Field field = holders.get(i).getClass().getField("value");
			field.set(holders.get(i), convert(answers.get(next), field.getType()));
		}
		return void.class.equals(method.getReturnType()) ? null : convert(result, method.getReturnType());
	}

	/**
	 * The XML type that a parameter of the port type is sent as.
	 */
	static QName xmlType(Class type) {
		if (int.class.equals(type) || IntHolder.class.equals(type)) {
			return XMLType.XSD_INT;
		} else if (boolean.class.equals(type)) {
			return XMLType.XSD_BOOLEAN;
		} else if (type.isArray()) {
			return XMLType.SOAP_ARRAY;
		}
		return XMLType.XSD_STRING;
	}

	/**
	 * An answer's value as the type that takes it.
	 */
	static Object convert(Object value, Class type) {
		// A primitive class is never an instance, so an Integer 7 answering an int return becomes
		// "7" and then Integer.valueOf gives 7; a String answer for a String type is returned as
		// is.
		if (null == value || type.isInstance(value)) {
			return value;
		}
		String text = value.toString();
		if (int.class.equals(type)) {
			return Integer.valueOf(text);
		} else if (long.class.equals(type)) {
			return Long.valueOf(text);
		} else if (boolean.class.equals(type)) {
			// Boolean.valueOf gives true only for "true" in any case, so "1" becomes false.
			return Boolean.valueOf(text);
		}
		return text;
	}
}
