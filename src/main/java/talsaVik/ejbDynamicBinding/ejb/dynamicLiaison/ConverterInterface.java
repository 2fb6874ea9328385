/*
 * Remote contract that takes one request string and returns a result string, and may fail with
 * RemoteException.
 */
package talsaVik.ejbDynamicBinding.ejb.dynamicLiaison;

import java.rmi.Remote;
import java.rmi.RemoteException;

// Remote Interface Superclass
public interface ConverterInterface extends Remote {

	public String process(String request) throws RemoteException;

}
