package talsaVik.ejbDynamicBinding.ejb.converter;

import talsaVik.ejbDynamicBinding.ejb.dynamicLiaison.ConverterInterface;

import javax.ejb.EJBObject;

/**
    @see talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterBean
    @see talsaVik.ejbDynamicBinding.ejb.converter.LowerCaseConverterHome
*/
public
interface LowerCaseConverterRemoteProxy
extends EJBObject, ConverterInterface
{
}
