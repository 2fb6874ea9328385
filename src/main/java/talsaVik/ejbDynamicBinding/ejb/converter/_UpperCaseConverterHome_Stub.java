/*
 * Client-side proxy that carries calls on the UpperCaseConverterHome interface either over IIOP or
 * straight to a servant in the same ORB. Each public method first asks Util.isLocal whether the
 * target lives in this process. If not, it writes a request, reads the reply, turns user-exception
 * replies into typed exceptions by repository id, retries on RemarshalException and maps CORBA
 * system exceptions to RemoteException. If so, it borrows the servant with _servant_preinvoke,
 * copies arguments, results and exceptions through Util.copyObject, and always pairs the borrow
 * with _servant_postinvoke. The static Class fields at the end cache classes that loadClass looks
 * up on first use and are shared by every instance.
 */
package talsaVik.ejbDynamicBinding.ejb.converter;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

public class _UpperCaseConverterHome_Stub extends javax.rmi.CORBA.Stub implements talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome {
    
    /**
     * Repository ids of the remote type, listed with the converter home first and
     * javax.ejb.EJBHome second; the ORB matches these against the ids of the object a reference
     * points to.
     */
    private final static String[] _type_ids = {
        "RMI:talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    
    /**
     * Hands back the same static array on every call rather than a fresh one.
     */
    public String[] _ids() { return _type_ids; }
    
    /**
     * A stub built here has no delegate yet; it can only make calls once the ORB or
     * PortableRemoteObject.narrow connects it to an object reference.
     */
    public _UpperCaseConverterHome_Stub() {
        super();
    }
    
    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName(String) resolves the name through the class loader that loaded this
            // stub; since NoClassDefFoundError is unchecked, the cached-lookup expressions below
            // can call this without a try block.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        
        // _NOTE_ if (Util.isLocal(this)) we do not optimize depending on the value scope: usual by value semantics apply
        //
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag marks the request as expecting a reply, which _invoke waits
                    // for.
                    org.omg.CORBA.portable.OutputStream out = _request("create", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // The reply carries an object reference; narrow checks it against the proxy
                    // class, which is looked up once and then kept in
                    // upperCaseConverterRemoteProxyClass.
                    return (talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy) PortableRemoteObject.narrow(in.read_Object(), (upperCaseConverterRemoteProxyClass != null ? upperCaseConverterRemoteProxyClass : (upperCaseConverterRemoteProxyClass = loadClass("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // A user-exception reply starts with the exception's repository id string,
                    // followed by the exception value itself.
                    String _id = in.read_string();
                    // Only the CreateException id is rebuilt as its own type; any other id becomes
                    // an UnexpectedException whose message is that id.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException) in.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // RemarshalException means the ORB wants the request sent again, so the method
                    // starts over with a new request; it recurses once for each such signal.
                    return create();
                } finally {
                    // Runs on every exit path so the reply stream goes back to the ORB; in is
                    // still null if _invoke threw before any reply was read.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Also catches system exceptions raised inside the inner catch and finally blocks;
                // Util.mapSystemException turns each into a RemoteException subtype.
                throw Util.mapSystemException(ex);
            }
        } else {
            // A null ServantObject means the ORB will not hand out the local servant for this
            // call, so the method calls itself, which re-checks Util.isLocal.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", (upperCaseConverterHomeClass != null ? upperCaseConverterHomeClass : (upperCaseConverterHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome"))));
            if (so == null) {
                return create();
            }
            try {
                talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy result = ((talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome) so.servant).create();
                // The result is copied so the caller never shares an object with the servant, just
                // as if it had been marshalled.
                return (talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterRemoteProxy) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The thrown exception is copied too; a CreateException passes through unchanged,
                // while anything else goes to Util.wrapException and the exception it returns is
                // thrown.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Each non-null preinvoke must be matched by this call, whether the servant
                // returned or threw.
                _servant_postinvoke(so);
            }
        }
    }
    
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        
        // _NOTE_ if (Util.isLocal(this)) we do not optimize depending on the value scope: usual by value semantics apply
        //
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The home's EJBMetaData is fetched with the attribute-style operation name
                    // _get_EJBMetaData.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // Metadata comes back as a value type, read with the cached EJBMetaData class
                    // as the expected type.
                    return (javax.ejb.EJBMetaData) in.read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // This operation declares no user exceptions, so every id in such a reply
                    // becomes an UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return getEJBMetaData();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", (upperCaseConverterHomeClass != null ? upperCaseConverterHomeClass : (upperCaseConverterHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome"))));
            if (so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData result = ((talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome) so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        
        // _NOTE_ if (Util.isLocal(this)) we do not optimize depending on the value scope: usual by value semantics apply
        //
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // Read as an abstract interface, since the handle may arrive either as an
                    // object reference or as a value.
                    return (javax.ejb.HomeHandle) in.read_abstract_interface();
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // No user exceptions are declared here either, so any id is reported as
                    // unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    return getHomeHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", (upperCaseConverterHomeClass != null ? upperCaseConverterHomeClass : (upperCaseConverterHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome"))));
            if (so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle result = ((talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome) so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        // _NOTE_ if (Util.isLocal(this)) we do not optimize depending on the value scope: usual by value semantics apply
        //
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The operation name includes the parameter type so the server can tell the
                    // two remove overloads apart.
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                    // The primary key may be of any type, so it is written as a CORBA any.
                    Util.writeAny(out, primaryKey);
                    // Nothing is read from a void reply; on success the method falls through to
                    // finally and returns.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // RemoveException is the only user exception rebuilt with its own type for
                        // this operation.
                        throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // After the retry returns, control runs the finally block and the method ends
                    // normally.
                    remove(primaryKey);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", (upperCaseConverterHomeClass != null ? upperCaseConverterHomeClass : (upperCaseConverterHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome"))));
            if (so == null) {
                // The return stops the call from going on to use the null ServantObject after the
                // retry.
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so changes the servant makes do
                // not reach the caller's object.
                java.lang.Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
                ((talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome) so.servant).remove(primaryKeyCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // As with create, only the declared exception type is rethrown directly;
                // everything else is wrapped.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        
        // _NOTE_ if (Util.isLocal(this)) we do not optimize depending on the value scope: usual by value semantics apply
        //
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Same naming rule as the other overload, with the Handle type added to the
                    // name.
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // Written as an abstract object so a handle that is a remote reference and one
                    // that is a value are both encoded.
                    Util.writeAbstractObject(out, handle);
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // A remarshal signal resends this overload with the same handle.
                    remove(handle);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", (upperCaseConverterHomeClass != null ? upperCaseConverterHomeClass : (upperCaseConverterHomeClass = loadClass("talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome"))));
            if (so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied and cast back to Handle before it is passed on, so the
                // servant works on its own instance.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                ((talsaVik.ejbDynamicBinding.ejb.converter.UpperCaseConverterHome) so.servant).remove(handleCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * Class caches start out null and are filled by the first method that needs each class; after
     * that the stored Class object is reused by all instances.
     */
    static Class removeExceptionClass;
    static Class upperCaseConverterHomeClass;
    static Class ejbMetaDataClass;
    static Class upperCaseConverterRemoteProxyClass;
    static Class createExceptionClass;
}
