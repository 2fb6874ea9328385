/*
 * Implements each SessionBean lifecycle callback as an empty method, so subclasses override only
 * those they need; the given session context is not kept.
 */
package talsaVik.ejbDynamicBinding.ejb.common;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public abstract class SessionAdapter extends SimpleTrace implements SessionBean {

    public void ejbCreate() throws CreateException {
    }

    public void setSessionContext(SessionContext context) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
