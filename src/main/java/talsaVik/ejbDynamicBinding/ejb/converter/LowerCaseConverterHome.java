/*
 * EJB home interface whose create call returns a remote EJBObject that also implements
 * ConverterInterface.
 */
package talsaVik.ejbDynamicBinding.ejb.converter;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public
interface LowerCaseConverterHome
extends EJBHome 
{
    /**
     * The bean's ejbCreate throws CreateException when its bean name lookup fails.
     */
    public LowerCaseConverterRemoteProxy create() throws CreateException, RemoteException;
}
