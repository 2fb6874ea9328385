package talsaVik.ejbDynamicBinding.ejb.converter;

import talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.ConverterInterface;

import javax.ejb.EJBObject;

// Remote Interface
public interface UpperCaseConverterRemoteProxy extends EJBObject,
		ConverterInterface {

}
