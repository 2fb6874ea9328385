/*
 * EJB home interface whose create() returns a UpperCaseConverterRemoteProxy remote object, or
 * fails with CreateException or RemoteException.
 */
package talsaVik.ejbDynamicBinding.ejb.converter;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UpperCaseConverterHome extends EJBHome {

	public UpperCaseConverterRemoteProxy create() throws CreateException,
			RemoteException;

}
