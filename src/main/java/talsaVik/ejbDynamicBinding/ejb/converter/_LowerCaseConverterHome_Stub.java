/*
 * Client-side proxy for the LowerCaseConverterHome interface that sends each home call either over
 * IIOP to a remote object or straight to a servant in the same ORB. Every method first asks
 * Util.isLocal which path to take. The remote path writes a request, invokes it and reads the
 * reply, turning application exceptions into the declared EJB exceptions or UnexpectedException.
 * The local path borrows the servant between _servant_preinvoke and _servant_postinvoke and copies
 * arguments, results and exceptions so callers see the same by-value behaviour as a remote call.
 * Both paths retry by calling the same method again.
 */
package talsaVik.ejbDynamicBinding.ejb.converter;

/**
 * Extends the RMI-IIOP Stub base, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre/post-invoke hooks used by every method here.
 */
public class _LowerCaseConverterHome_Stub extends javax.rmi.CORBA.Stub implements LowerCaseConverterHome {

    /**
     * Repository ids this stub answers to, most specific first; the second entry lets the object
     * also be treated as a plain EJBHome.
     */
    private static final java.lang.String[] _type_ids = {"RMI:talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it.
     */
    public java.lang.String[] _ids() {
        return _type_ids;
    }

    /**
     * Asks the home for a new bean reference; the result is always narrowed to
     * LowerCaseConverterRemoteProxy, whichever path is taken.
     */
    public talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy create() throws javax.ejb.CreateException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained, including one taken from an ApplicationException.
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    // Passing true marks the request as expecting a reply, which _invoke waits
                    // for.
                    org.omg.CORBA.portable.OutputStream _output = this._request("create", true);
                    _input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
                    // The reply carries an object reference, so it must be narrowed rather than
                    // cast to get a usable typed stub.
                    return (talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy) javax.rmi.PortableRemoteObject.narrow(_input.read_Object(), talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy.class);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // A user exception's reply stream starts with its repository id string,
                    // followed by the exception value itself.
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _input.read_string();
                    // Only the CreateException id is rebuilt as its real type; any other id means
                    // the server threw something this method does not declare.
                    if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException) _input.read_value(javax.ejb.CreateException.class);
                    }
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // RemarshalException asks the client to resend the request, so the whole call
                    // is repeated from the start, including the isLocal check.
                    return create();
                } finally {
                    this._releaseReply(_input);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions (communication failures, missing objects and the like)
                // are converted to the RemoteException family so callers only deal with RMI types.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Obtains the co-located servant; the name and interface class must match what the
            // servant expects or it will not be handed out.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome.class);
            // A null ServantObject means the servant cannot be used locally right now, so the call
            // restarts and may take the remote path instead.
            if (_so == null) {
                return create();
            }
            try {
                talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy _result = ((talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome) _so.servant).create();
                // The result is copied through the ORB so the caller cannot share mutable state
                // with the servant, matching remote pass-by-value.
                return (talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterRemoteProxy) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                    // Exceptions are copied for the same reason before being rethrown.
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException) {
                    throw (javax.ejb.CreateException) exCopy;
                }
                // Anything other than the declared CreateException is wrapped into the client-side
                // form expected by remote callers.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Must run on every exit, including the exception paths, to balance the earlier
                // _servant_preinvoke.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same remote/local structure as create, but the operation declares no application exception,
     * so any user exception id becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    // The operation name follows the attribute-getter convention used for the
                    // EJBMetaData property.
                    org.omg.CORBA.portable.OutputStream _output = this._request("_get_EJBMetaData", true);
                    _input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
                    // Metadata travels as a value type, so it is read with read_value instead of
                    // as an object reference.
                    return (javax.ejb.EJBMetaData) _input.read_value(javax.ejb.EJBMetaData.class);

                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _input.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getEJBMetaData();
                } finally {
                    this._releaseReply(_input);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome.class);
            if (_so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData _result = ((talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome) _so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a handle that can later be used to reach this home again.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("_get_homeHandle", true);
                    _input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
                    // HomeHandle is read as an abstract interface, so the reply may hold either an
                    // object reference or a value.
                    return (javax.ejb.HomeHandle) _input.read_abstract_interface();
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _input.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    return getHomeHandle();
                } finally {
                    this._releaseReply(_input);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome.class);
            if (_so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle _result = ((talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome) _so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes the bean identified by primaryKey; the operation name includes the parameter type to
     * tell it apart from the Handle overload.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("remove__java_lang_Object", true);
                    // writeAny is used because the key's static type is Object, so its runtime
                    // type must travel with it.
                    javax.rmi.CORBA.Util.writeAny(_output, primaryKey);
                    // Nothing is read back on success, so _input stays null and the finally block
                    // releases a null reply.
                    this._invoke(_output);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) _input.read_value(javax.ejb.RemoveException.class);
                    }
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // After a remarshal retry the method simply falls through and returns, since
                    // there is no result to pass on.
                    remove(primaryKey);
                } finally {
                    this._releaseReply(_input);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome.class);
            if (_so == null) {
                // The explicit return keeps the retried call from continuing on into the
                // local-invocation block with a null servant.
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant sees it, so the servant cannot alter the
                // caller's object.
                java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                ((talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome) _so.servant).remove(primaryKeyCopy);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // RemoveException is the only declared application exception here and is rethrown
                // unchanged; everything else is wrapped.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Overload that removes the bean named by an EJB handle; apart from how the argument is
     * written, it follows the same steps as the primary-key version.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = this._request("remove__javax_ejb_Handle", true);
                    // A Handle may be an object reference or a serializable value, so it is
                    // marshalled as an abstract interface.
                    javax.rmi.CORBA.Util.writeAbstractObject(_output, handle);
                    this._invoke(_output);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    _input = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _input.read_string();
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException) _input.read_value(javax.ejb.RemoveException.class);
                    }
                    throw new java.rmi.UnexpectedException(_exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    remove(handle);
                } finally {
                    this._releaseReply(_input);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome.class);
            if (_so == null) {
                // Restarts the whole call, which may now take the remote path, then returns so the
                // local block below is skipped.
                remove(handle);
                return;
            }
            try {
                // The handle is copied like any other argument so the local servant gets its own
                // instance.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
                ((talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome) _so.servant).remove(handleCopy);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException) exCopy;
                }
                // Exceptions other than RemoveException reach the caller only in wrapped form, as
                // they would from a remote server.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
