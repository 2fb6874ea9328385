/*
 * Implements the client side of a remote EJB home interface over RMI-IIOP, so callers can create
 * the bean's remote proxy, read the home's metadata and handle, and remove beans by key or handle.
 * Each method first asks `Util.isLocal` whether the target servant lives in the same ORB. If it
 * does not, the call is marshalled into a request stream, sent with `_invoke`, and the reply or
 * the declared exception is read back. If it does, the servant is called directly, and arguments,
 * results and exceptions pass through `Util.copyObject` to keep pass-by-value behaviour. The
 * static class fields are shared, lazily filled caches used by every method.
 */
package talsaVik.ejbDynamicBinding.ejb.staticLiaison;

public class _StaticLiaisonHome_Stub extends javax.rmi.CORBA.Stub implements talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome {
    
    /**
     * Repository IDs this stub reports, with the most-derived interface first and the
     * `javax.ejb.EJBHome` base second; the ORB checks a remote object's type against these.
     */
    private final static java.lang.String[] _type_ids = {
        "RMI:talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared static array itself rather than a copy, so every instance of the stub
     * sees the same IDs.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    /**
     * Class caches stay null until a method first needs one, and are then filled through
     * `loadClass`; after that the cached value is reused on every call.
     */
    static java.lang.Class<?> staticLiaisonHomeClass, ejbMetaDataClass, remoteProxyClass;
    static java.lang.Class<?> createExceptionClass;
    static java.lang.Class<?> removeExceptionClass;

    /**
     * Converts a checked `ClassNotFoundException` into an unchecked `NoClassDefFoundError`
     * carrying the same message, so the lazy cache lookups can sit inside expressions without a
     * throws clause.
     */
    static java.lang.Class<?> loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

// talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome::create()
    public talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy create() throws java.rmi.RemoteException, javax.ejb.CreateException {
        // Chooses the remote marshalling path when the servant is not co-located; otherwise the
        // else branch calls the servant in-process.
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was opened; it stays null if the request fails before any reply.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    final org.omg.CORBA.portable.OutputStream _out;
                    // The true flag marks the request as expecting a response, which the return
                    // value and any exception are then read from.
                    _out = _request("create", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The reply carries an object reference, which `PortableRemoteObject.narrow`
                    // checks and converts to the proxy interface before the cast; a plain Java
                    // cast alone would not work on an IIOP reference.
                    return (talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy)javax.rmi.PortableRemoteObject.narrow(_in.read_Object(), (remoteProxyClass != null) ? remoteProxyClass : (remoteProxyClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy")));
                } catch(final org.omg.CORBA.portable.ApplicationException _exResponse) {
                    // A user exception reply starts with its repository ID string, followed by the
                    // exception value; the ID decides how the value is decoded.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exResponse.getInputStream();
                    final java.lang.String _exId = _in.read_string();
                    // Only the `CreateException` ID is declared by `create`, so it is unmarshalled
                    // and rethrown as that type; any other ID becomes an `UnexpectedException`
                    // naming it.
                    if(_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException)_in.read_value((createExceptionClass != null) ? createExceptionClass : 
                                                                        (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    else throw new java.rmi.UnexpectedException(_exId);
                } catch(final org.omg.CORBA.portable.RemarshalException _exRemarshal) {
                    // A `RemarshalException` means the ORB wants the request sent again, for
                    // example after a location forward, so the whole call is repeated from the
                    // start.
                    return create();
                } finally {
                    // Always hands the reply stream back to the ORB, whether the call returned,
                    // threw, or is being retried.
                    _releaseReply(_in);
                }
            } catch(final org.omg.CORBA.SystemException _exSystem) {
                // ORB-level failures are turned into the matching `RemoteException` subclass, so
                // callers see only the exceptions the interface declares.
                throw javax.rmi.CORBA.Util.mapSystemException(_exSystem);
            }
        } else {
            final org.omg.CORBA.portable.ServantObject _so;
            // The class argument lets the ORB confirm the servant implements the home interface
            // before handing it out.
            _so = _servant_preinvoke("create", 
                                     (staticLiaisonHomeClass != null) ? staticLiaisonHomeClass : 
                                         (staticLiaisonHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome")));
            // A null `ServantObject` means the local call cannot go ahead, so the method is called
            // again and the `isLocal` check decides the path once more.
            if(_so == null) return create();
            try {
                final talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy _result;
                _result = ((talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome)_so.servant).create();
                // The result is copied through the ORB so the caller never shares an object with
                // the servant, matching what a remote call would give.
                return (talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonRemoteProxy)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch(final java.lang.Throwable _ex) {
                final java.lang.Throwable _exCopy;
                // Exceptions are copied for the same reason before they are checked or rethrown.
                _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // A declared `CreateException` is rethrown unchanged; anything else goes through
                // `Util.wrapException`, which maps it to the `RemoteException` form used for
                // remote calls.
                if(_exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)_exCopy;
                else throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                // Each successful `_servant_preinvoke` is paired with this call, including on
                // exceptions, so the ORB can release the servant.
                _servant_postinvoke(_so);
            }
        }
    }

// javax.ejb.EJBHome::getEJBMetaData()
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out;
                    // The EJB metadata is exposed as an IDL attribute, so the operation name uses
                    // the `_get_` prefix rather than the Java method name.
                    _out = _request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The metadata travels as a value type, so it is read with `read_value`
                    // against the `EJBMetaData` class instead of as an object reference.
                    return (javax.ejb.EJBMetaData)_in.read_value((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                } catch(final org.omg.CORBA.portable.ApplicationException _exResponse) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exResponse.getInputStream();
                    String _exId = _in.read_string();
                    // `getEJBMetaData` declares no application exceptions, so any user exception
                    // reply is reported only by its ID inside an `UnexpectedException`.
                    throw new java.rmi.UnexpectedException(_exId);
                } catch(final org.omg.CORBA.portable.RemarshalException _exRemarshal) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch(final org.omg.CORBA.SystemException _exSystem) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exSystem);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so;
            _so = _servant_preinvoke("_get_EJBMetaData", 
                                     (staticLiaisonHomeClass != null) ? staticLiaisonHomeClass : 
                                         (staticLiaisonHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome")));
            if(_so == null) return getEJBMetaData();
            try {
                javax.ejb.EJBMetaData _result;
                _result = ((talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome)_so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch(final java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy;
                _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

// javax.ejb.EJBHome::getHomeHandle()
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out;
                    _out = _request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // `HomeHandle` is read as an abstract interface, because on the wire it may
                    // arrive either as an object reference or as a value.
                    return (javax.ejb.HomeHandle)_in.read_abstract_interface();
                } catch(final org.omg.CORBA.portable.ApplicationException _exResponse) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exResponse.getInputStream();
                    String _exId = _in.read_string();
                    throw new java.rmi.UnexpectedException(_exId);
                } catch(final org.omg.CORBA.portable.RemarshalException _exRemarshal) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch(final org.omg.CORBA.SystemException _exSystem) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exSystem);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so;
            _so = _servant_preinvoke("_get_homeHandle", 
                                     (staticLiaisonHomeClass != null) ? staticLiaisonHomeClass : 
                                         (staticLiaisonHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome")));
            if(_so == null) return getHomeHandle();
            try {
                javax.ejb.HomeHandle _result;
                _result = ((talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome)_so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch(final java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy;
                _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

// javax.ejb.EJBHome::remove(java.lang.Object)
    public void remove(final java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out;
                    // The two `remove` overloads share one Java name, so the operation names carry
                    // the parameter type to tell them apart on the wire.
                    _out = _request("remove__java_lang_Object", true);
                    // A plain `Object` key has no fixed IDL type, so it is written as a CORBA any
                    // with its runtime type attached.
                    javax.rmi.CORBA.Util.writeAny(_out, arg0);
                    _invoke(_out);
                } catch(final org.omg.CORBA.portable.ApplicationException _exResponse) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exResponse.getInputStream();
                    java.lang.String _exId = _in.read_string();
                    // Both `remove` variants accept only the `RemoveException` ID as a typed
                    // exception; other IDs become `UnexpectedException`.
                    if(_exId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)_in.read_value((removeExceptionClass != null) ? removeExceptionClass : 
                                                                        (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else
                        throw new java.rmi.UnexpectedException(_exId);
                } catch(final org.omg.CORBA.portable.RemarshalException _exRemarshal) {
                    // The method returns void, so the retried call needs no return value; control
                    // then passes through the finally block and ends normally.
                    remove(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(final org.omg.CORBA.SystemException _exSystem) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exSystem);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so;
            _so = _servant_preinvoke("remove__java_lang_Object", 
                                     (staticLiaisonHomeClass != null) ? staticLiaisonHomeClass : 
                                         (staticLiaisonHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome")));
            if(_so == null) {
                // The explicit return keeps the fallback call from falling through into the
                // in-process branch.
                remove(arg0);
                return;
            }
            try {
                java.lang.Object _arg0Copy;
                // The key is copied before the servant sees it, so changes the servant makes
                // cannot reach the caller's object.
                _arg0Copy = javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                ((talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome)_so.servant).remove(_arg0Copy);
            } catch(final java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy;
                _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if(_exCopy instanceof javax.ejb.RemoveException) 
                    throw (javax.ejb.RemoveException)_exCopy;
                else
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

// javax.ejb.EJBHome::remove(javax.ejb.Handle)
    public void remove(final javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if(!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out;
                    _out = _request("remove__javax_ejb_Handle", true);
                    // A `Handle` is an abstract interface, so it is written in a form that can be
                    // either a reference or a value, mirroring how the home handle is read.
                    javax.rmi.CORBA.Util.writeAbstractObject(_out, arg0);
                    _invoke(_out);
                } catch(final org.omg.CORBA.portable.ApplicationException _exResponse) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_exResponse.getInputStream();
                    java.lang.String _exId = _in.read_string();
                    if(_exId.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException)_in.read_value((removeExceptionClass != null) ? removeExceptionClass : 
                                                                        (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else
                        throw new java.rmi.UnexpectedException(_exId);
                } catch(final org.omg.CORBA.portable.RemarshalException _exRemarshal) {
                    remove(arg0);
                } finally {
                    _releaseReply(_in);
                }
            } catch(final org.omg.CORBA.SystemException _exSystem) {
                throw javax.rmi.CORBA.Util.mapSystemException(_exSystem);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so;
            _so = _servant_preinvoke("remove__javax_ejb_Handle", 
                                     (staticLiaisonHomeClass != null) ? staticLiaisonHomeClass : 
                                         (staticLiaisonHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome")));
            if(_so == null) {
                remove(arg0);
                return;
            }
            try {
                javax.ejb.Handle _arg0Copy;
                // The copied handle is cast back to `Handle` because `copyObject` returns a plain
                // `Object`.
                _arg0Copy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                ((talsaVik.ejbDynamicBinding.ejb.staticLiaison.StaticLiaisonHome)_so.servant).remove(_arg0Copy);
            } catch(final java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy;
                _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // This mirrors the other `remove` overload: a declared `RemoveException` passes
                // through unchanged, and everything else is wrapped.
                if(_exCopy instanceof javax.ejb.RemoveException) 
                    throw (javax.ejb.RemoveException)_exCopy;
                else
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
        
}
