/*
 * Command-line client that finds the StaticLiaison home through JNDI, creates a remote object from
 * it, sends one fixed string through forward and prints both the string sent and the reply.
 */
package talsaVik.ejbDynamicBinding.client;

import talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome;
import talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class StaticLiaisonClient {

	public static void main(String[] args) {

		try {

			// Obtain the remote home interface.
			InitialContext      jndiContext = new InitialContext();
			Context             ejbEnvCtx   = (Context)jndiContext.lookup("java:comp/env");
			Object              ref         = ejbEnvCtx.lookup("ejb/StaticLiaison");
			// Uses narrow rather than a plain cast, because under RMI-IIOP the looked-up object
			// can be a stub that only narrow turns into the home type.
			StaticLiaisonHome           h           = (StaticLiaisonHome)PortableRemoteObject.narrow(ref, StaticLiaisonHome.class);

			// Call client-specific create method to get ref to it.
			StaticLiaisonRemoteProxy    s           = h.create();

			// Invoke remote method via remote interface.
			String input        = new String("the quick brown fox...");
			String result       = s.forward(input);
			System.out.println("submit: " + input);
			System.out.println("result: " + result);
			// Reached only on success; on any exception the catch block prints the stack trace and
			// main returns without calling exit.
			System.exit(0);
		} 
		catch(Exception e) {
			System.err.println("Caught an unexpected exception!");
			e.printStackTrace();
		}
	}
}
