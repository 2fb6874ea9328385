/*
 * Session bean that, on creation, reads its own name and a home reference from the component's
 * java:comp/env naming environment. It narrows that home, creates one converter remote object and
 * keeps it in a field. Each forward call passes the request to that object's process method,
 * returns the reply, and logs entry and exit. ejbCreate must therefore run before forward, or
 * proxy is still null.
 */
package talsaVik.ejbDynamicBinding.ejb.staticLiaison;

import talsaVik.ejbDynamicBinding.ejb.common.SessionAdapter;
import talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome;
import talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class StaticLiaisonBean extends SessionAdapter {

	// bean data loaded in the ejbCreate()
	private String beanName;

	// remote converter bean
	private UpperCaseConverterRemoteProxy proxy;

	// context
	private InitialContext context;

	// environment key of this bean's name
	private final String beanNameKey;

	public StaticLiaisonBean() {
		proxy = null;
		context = null;
		beanNameKey = new String("beanName");
	}

	public void ejbCreate() throws CreateException {
		super.ejbCreate();
		String methodName = "ejbCreate";
		log(beanName, methodName, "Invoked");
		InitialContext context = null;
		try {
			context = new InitialContext();
			Context myNameEnvironment = (Context) context
					.lookup("java:comp/env");
			beanName = (String) myNameEnvironment.lookup(beanNameKey);
			// The home is looked up under the fixed reference name ejb/TargetBean, so deployment
			// settings decide which bean is called.
			Object o = myNameEnvironment.lookup("ejb/TargetBean");
			// A plain cast can fail for RMI-IIOP references, so narrow is used to convert the
			// looked-up object.
			UpperCaseConverterHome home = (UpperCaseConverterHome) PortableRemoteObject
					.narrow(o, UpperCaseConverterHome.class);
			proxy = home.create();
		} catch (NamingException ne) {
			log(beanName, methodName, ne.getMessage());
			throw new CreateException(ne.getMessage());
		} catch (RemoteException re) {
			log(beanName, methodName, re.getMessage());
			throw new CreateException(re.getMessage());
		} finally {
			// Errors on close are only logged, so they never replace the CreateException or undo a
			// successful create.
			try {
				if (context != null) {
					context.close();
				}
			} catch (NamingException ne) {
				log(beanName, methodName, ne.getMessage());
			}
			log(beanName, methodName, "Finished");
		}
	}

	public String forward(String request) throws RemoteException {
		String methodName = "forward";
		log(beanName, methodName, "Invoked");
		try {
			return proxy.process(request);
		} finally {
			log(beanName, methodName, "Finished");
		}
	}

}
