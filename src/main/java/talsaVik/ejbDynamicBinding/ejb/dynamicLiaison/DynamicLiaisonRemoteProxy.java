/*
 * Remote bean view joining the EJB object contract with forward; it adds nothing.
 */
package talsaVik.ejbDynamicBinding.ejb.dynamicLiaison;

import javax.ejb.EJBObject;

public interface 
DynamicLiaisonRemoteProxy 
extends EJBObject, LiaisonInterface
{
}
