/*
 * Forwards string requests to another session bean chosen at deployment time instead of in code.
 * ejbCreate reads three environment entries, loads the home interface class by name, narrows the
 * looked-up home to it and calls its no-argument create reflectively, keeping the result as proxy.
 * forward passes each input to proxy.process. Lookup and reflection failures in ejbCreate become a
 * CreateException, so creation fails.
 */
package talsaVik.ejbDynamicBinding.ejb.dynamicLiaison;

import talsaVik.ejbDynamicBinding.ejb.common.SessionAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class DynamicLiaisonBean extends SessionAdapter implements LiaisonInterface {
	
	//Instance Fields
	
	private String beanName;
	
	private String targetJNDI;
	
	/**
	 * Fully qualified home interface name, read from the targetHomeClass entry.
	 */
	private String converterHomeName;
	
	/**
	 * Set only by a successful ejbCreate; forward depends on it.
	 */
	private ConverterInterface proxy = null;
			
	//Constants
	
	private final String beanNameKey = new String("beanName");
	
	private final String targetJNDIKey = new String("targetJNDI");
	
	private final String converterHomeKey = new String("targetHomeClass");
	
	/**
	 * The finally block logs completion whether process returns or throws.
	 */
	public String forward(String input) throws RemoteException {
		String methodName = "forward";
		log(beanName, methodName, "Invoked");
		try {
			return proxy.process(input);
		} finally {
			log(beanName, methodName, "Finished");
		}
	}
	
	public void ejbCreate() throws CreateException {
		super.ejbCreate();
		String methodName = "ejbCreate";
		log(beanName, methodName, "Invoked");
		try {
			Context environment = (Context) new InitialContext().lookup("java:comp/env");
			beanName = (String) environment.lookup(beanNameKey);
			targetJNDI = (String) environment.lookup(targetJNDIKey);
			converterHomeName = (String) environment.lookup(converterHomeKey);
			log(beanName, methodName, "targetJNDI = " + targetJNDI);
			log(beanName, methodName, "converterHomeName = " + converterHomeName);
			// Loading the home type by name lets deployment switch targets without recompiling.
			Class converterHome = Class.forName(converterHomeName);
			log(beanName, methodName, "Preparing to acquire the home reference.");
			// Relative to java:comp/env, so a targetJNDI of "Converter" resolves
			// java:comp/env/ejb/Converter.
			Object rawHomeReference = environment.lookup("ejb/" + targetJNDI);
			// RMI-IIOP stubs need narrowing before use as the home type.
			Object homeReference = PortableRemoteObject.narrow(rawHomeReference, converterHome);
			// A null parameter array selects the create method that takes no arguments.
			Method proxyCreator = converterHome.getMethod("create", null);
			log(beanName, methodName, "Preparing to create the remote proxy.");
			proxy = (ConverterInterface) proxyCreator.invoke(homeReference, null);
			log(beanName, methodName, "Created the remote object.");
		} catch (NamingException ex) {
			log(beanName, methodName, ex.getMessage());
			throw new CreateException(ex.getMessage());
		} catch (ClassNotFoundException ex) {
			log(beanName, methodName, ex.getMessage());
			throw new CreateException(ex.getMessage());
		} catch (NoSuchMethodException ex) {
			log(beanName, methodName, ex.getMessage());
			throw new CreateException(ex.getMessage());
		} catch (IllegalAccessException ex) {
			log(beanName, methodName, ex.getMessage());
			throw new CreateException(ex.getMessage());
		} catch (InvocationTargetException ex) {
			log(beanName, methodName, ex.getMessage());
			throw new CreateException(ex.getMessage());
		} finally {			
			log(beanName, methodName, "Finished");
		}
	}
			
	/**
	 * Only logs entry and exit.
	 */
	public void ejbRemove() {
		String methodName = "ejbRemove";
		log(beanName, methodName, "Invoked");
		log(beanName, methodName, "Finished");
	}
}
