/*
 * EJB remote home interface whose create() returns the StaticLiaison remote interface.
 */
package talsaVik.ejbDynamicBinding.ejb.staticLiaison;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface StaticLiaisonHome extends EJBHome {
	
	public StaticLiaisonRemoteProxy create() throws CreateException, RemoteException;

}
