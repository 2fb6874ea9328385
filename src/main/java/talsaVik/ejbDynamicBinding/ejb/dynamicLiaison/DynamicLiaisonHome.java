/*
 * Home whose no-argument create, found by the client through reflection, returns the remote proxy.
 */
package talsaVik.ejbDynamicBinding.ejb.dynamicLiaison;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface  
DynamicLiaisonHome
extends 
  EJBHome    
{
    public DynamicLiaisonRemoteProxy create() throws CreateException, RemoteException;
}
