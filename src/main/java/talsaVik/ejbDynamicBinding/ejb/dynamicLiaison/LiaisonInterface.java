/*
 * Remote contract with one string-to-string call, invoked through each client proxy.
 */
package talsaVik.ejbDynamicBinding.ejb.dynamicLiaison;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface
LiaisonInterface
extends Remote
{
    public String forward(String inbound) throws RemoteException;
}
