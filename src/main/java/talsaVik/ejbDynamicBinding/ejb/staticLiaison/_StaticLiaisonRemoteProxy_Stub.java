/*
 * Client-side CORBA stub that lets a caller invoke a StaticLiaisonRemoteProxy bean over RMI-IIOP
 * through the EJBObject methods and forward. Every business method first asks Util.isLocal whether
 * the target lives in the same ORB; if so it calls the servant directly between _servant_preinvoke
 * and _servant_postinvoke, copying arguments, results and exceptions through Util.copyObject to
 * keep pass-by-value behaviour. Otherwise it marshals a request, invokes it, reads the reply and
 * releases the reply stream. On both paths a null servant or a RemarshalException restarts the
 * same method, and CORBA system exceptions become RemoteExceptions through
 * Util.mapSystemException.
 */
package talsaVik.ejbDynamicBinding.ejb.staticLiaison;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _StaticLiaisonRemoteProxy_Stub extends Stub implements StaticLiaisonRemoteProxy {

    /**
     * Repository ids this stub reports through _ids, most derived interface first, so the ORB can
     * match the remote object against the bean interface and then EJBObject.
     */
    private static final String[] _type_ids = {
            "RMI:talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Class objects cached on first use by loadClass, each field filled by the conditional
     * expression at its point of use.
     */
    static Class ejbHomeClass;
    static Class remoteProxyClass;
    static Class removeExceptionClass;
    static Class stringClass;

    public String[] _ids() { return _type_ids; }

    @Override
    public String forward(String command) throws RemoteException {
        // Util.isLocal is checked on each call, so a restarted call can take either path.
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("forward",
                    remoteProxyClass != null ? remoteProxyClass : (remoteProxyClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy"))
            );
            // A null servant means the local call cannot proceed, so the method starts over and
            // Util.isLocal is checked again.
            if (servantObject == null) {
                return forward(command);
            }
            try {
                String _result = ((StaticLiaisonRemoteProxy)servantObject.servant).forward(command);
                return _result;
            } catch (Throwable _exception) {
                // The exception is copied before wrapping so the caller never shares the servant's
                // exception object; wrapException then gives the client-side form that this method
                // may throw.
                Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                // Runs on success and on failure, so each successful preinvoke is matched by one
                // postinvoke.
                _servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream _in = null;
            try {
                // The true flag asks for a reply, which forward needs to return its String.
                OutputStream _out = (OutputStream)_request("forward",true);
                // The String is written as a value type, and the reply is read back with the same
                // class.
                _out.write_value(command,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                _in = (InputStream)_invoke(_out);
                String _result = (String)_in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                return _result;
            } catch (ApplicationException _exception) {
                _in = (InputStream)_exception.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                return forward(command);
            } finally {
                // The reply stream is released whether or not a reply was read; _in is still null
                // if the invoke failed before a reply arrived.
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            // Any CORBA system exception from either stage is turned into a java.rmi
            // RemoteException subtype here.
            throw Util.mapSystemException(ex);
        }
    }

    @Override
    public EJBHome getEJBHome() throws RemoteException {
        if (Util.isLocal(this)) {
            // The operation name follows the attribute-getter form _get_ plus the property name,
            // which the server side uses to dispatch.
            ServantObject servantObject = _servant_preinvoke("_get_EJBHome",
                    remoteProxyClass != null ? remoteProxyClass : (remoteProxyClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy"))
            );
            if (servantObject == null) {
                return getEJBHome();
            }
            try {
                EJBHome _result = ((StaticLiaisonRemoteProxy)servantObject.servant).getEJBHome();
                // The home returned by the servant is copied so the local caller gets the same
                // value semantics as a remote one.
                _result = (EJBHome)Util.copyObject(_result, _orb());
                return _result;
            } catch (Throwable _exception) {
                Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome",true);
                _in = _invoke(_out);
                // The reply holds a plain object reference, and narrow checks and converts it to
                // an EJBHome before it is returned.
                EJBHome _result = (EJBHome)PortableRemoteObject.narrow(_in.read_Object(),
                        ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))
                );
                return _result;
            } catch (ApplicationException _exception) {
                _in = _exception.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                return getEJBHome();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    @Override
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("_get_handle",
                    remoteProxyClass != null ? remoteProxyClass : (remoteProxyClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy"))
            );
            if (servantObject == null) {
                return getHandle();
            }
            try {
                Handle _result = ((StaticLiaisonRemoteProxy)servantObject.servant).getHandle();
                _result = (Handle)Util.copyObject(_result, _orb());
                return _result;
            } catch (Throwable _exception) {
                Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
        try {
            InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_handle",true);
                _in = (InputStream)_invoke(_out);
                // The handle is read as an abstract interface, so the reply may hold either an
                // object reference or a serialized value.
                Handle _result = (Handle)_in.read_abstract_interface();
                return _result;
            } catch (ApplicationException _exception) {
                _in = (InputStream)_exception.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                return getHandle();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    @Override
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("_get_primaryKey",
                    remoteProxyClass != null ? remoteProxyClass : (remoteProxyClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy"))
            );
            if (servantObject == null) {
                return getPrimaryKey();
            }
            try {
                Object _result = ((StaticLiaisonRemoteProxy)servantObject.servant).getPrimaryKey();
                // The primary key's type is not fixed, so it is copied as a plain Object.
                _result = Util.copyObject(_result, _orb());
                return _result;
            } catch (Throwable _exception) {
                Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                _in = _invoke(_out);
                // The key arrives as a CORBA any, and Util.readAny unpacks it into the matching
                // Java object.
                Object _result = Util.readAny(_in);
                return _result;
            } catch (ApplicationException _exception) {
                _in = _exception.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                return getPrimaryKey();
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    @Override
    public boolean isIdentical(EJBObject obj) throws RemoteException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("isIdentical",
                    remoteProxyClass != null ? remoteProxyClass : (remoteProxyClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy"))
            );
            if (servantObject == null) {
                return isIdentical(obj);
            }
            try {
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's object, just as in a remote call.
                EJBObject objCopy = (EJBObject)Util.copyObject(obj, _orb());
                boolean _result = ((StaticLiaisonRemoteProxy)servantObject.servant).isIdentical(objCopy);
                return _result;
            } catch (Throwable _exception) {
                Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream _in = null;
            try {
                org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                // The EJBObject is written as a remote object reference, not a value, and the
                // reply is a single boolean.
                Util.writeRemoteObject(_out, obj);
                _in = _invoke(_out);
                boolean _result = _in.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                _in = _exception.getInputStream();
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                return isIdentical(obj);
            } finally {
                _releaseReply(_in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    @Override
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("remove",
                    remoteProxyClass != null ? remoteProxyClass : (remoteProxyClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy"))
            );
            // With no servant the call restarts and the explicit return prevents the local path
            // from continuing with a null servant.
            if (servantObject == null) {
                remove();
                return;
            }
            try {
                ((StaticLiaisonRemoteProxy)servantObject.servant).remove();
            } catch (Throwable _exception) {
                Throwable _exCopy = (Throwable)Util.copyObject(_exception, _orb());
                // RemoveException is declared by remove, so the copy is rethrown as is instead of
                // being wrapped like other throwables.
                if (_exCopy instanceof RemoveException)
                    throw (RemoveException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    // Nothing is read from a normal reply because remove returns no value.
                    _invoke(_out);
                } catch (ApplicationException _exception) {
                    _in = (InputStream)_exception.getInputStream();
                    String _id = _in.read_string();
                    // When the reply's exception id matches this repository id, the exception body
                    // is unmarshalled and rethrown as a RemoveException; any other id becomes an
                    // UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)_in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _exception) {
                    // After the retried call returns, control falls through the finally block and
                    // the method ends normally.
                    remove();
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }


    // Resolves a class by name for the lazily cached class fields.
    private static Class loadClass(String className) {
        // Class.forName uses this class's defining loader, so the named classes must be visible to
        // it.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an Error, so the stub methods need not
            // declare it and a missing class fails the call at once.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
