/*
 * Remote EJB interface with one business method, forward, which takes and returns a string.
 */
package talsaVik.ejbDynamicBinding.ejb.staticLiaison;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface StaticLiaisonRemoteProxy extends EJBObject {

    public String forward(String input) throws RemoteException;

}
