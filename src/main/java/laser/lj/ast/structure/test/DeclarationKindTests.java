/*
 * Checks the hyphenated text form of the InterfaceDeclaration.DeclarationKind constants, the
 * reverse lookup through valueOf, and null for an unrecognised name. The two directions do not
 * cover the same constants, so each list has to be read on its own when a kind is added or
 * renamed.
 */
package laser.lj.ast.structure.test;

import junit.framework.TestCase;

import laser.lj.ast.structure.InterfaceDeclaration;

public class DeclarationKindTests extends TestCase {
	/**
	 * Covers ten constants, including local-parameter; out-parameter is checked only through
	 * valueOf below.
	 */
	public void testToString() throws Exception {
		assertEquals("resource", InterfaceDeclaration.DeclarationKind.RESOURCE.toString());
		assertEquals("resource-use", InterfaceDeclaration.DeclarationKind.RESOURCE_USE.toString());
		assertEquals("resource-collection", InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION.toString());
		assertEquals("resource-collection-iterator", InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION_ITERATOR.toString());
		assertEquals("resource-collection-use", InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION_USE.toString());
		// Parameter kinds put an in-, in-out- or local- prefix before -parameter in their text
		// form.
		assertEquals("in-parameter", InterfaceDeclaration.DeclarationKind.IN_PARAMETER.toString());
		assertEquals("in-out-parameter", InterfaceDeclaration.DeclarationKind.IN_OUT_PARAMETER.toString());
		assertEquals("local-parameter", InterfaceDeclaration.DeclarationKind.LOCAL_PARAMETER.toString());
		assertEquals("message", InterfaceDeclaration.DeclarationKind.MESSAGE.toString());
		assertEquals("exception", InterfaceDeclaration.DeclarationKind.EXCEPTION.toString());
	}
	
	/**
	 * Covers ten names, including out-parameter; local-parameter is not looked up here.
	 */
	public void testValueOf() throws Exception {
		assertEquals(InterfaceDeclaration.DeclarationKind.RESOURCE, InterfaceDeclaration.DeclarationKind.valueOf("resource"));
		assertEquals(InterfaceDeclaration.DeclarationKind.RESOURCE_USE, InterfaceDeclaration.DeclarationKind.valueOf("resource-use"));
		assertEquals(InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION, InterfaceDeclaration.DeclarationKind.valueOf("resource-collection"));
		assertEquals(InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION_ITERATOR, InterfaceDeclaration.DeclarationKind.valueOf("resource-collection-iterator"));
		assertEquals(InterfaceDeclaration.DeclarationKind.RESOURCE_COLLECTION_USE, InterfaceDeclaration.DeclarationKind.valueOf("resource-collection-use"));
		assertEquals(InterfaceDeclaration.DeclarationKind.IN_PARAMETER, InterfaceDeclaration.DeclarationKind.valueOf("in-parameter"));
		assertEquals(InterfaceDeclaration.DeclarationKind.OUT_PARAMETER, InterfaceDeclaration.DeclarationKind.valueOf("out-parameter"));
		assertEquals(InterfaceDeclaration.DeclarationKind.IN_OUT_PARAMETER, InterfaceDeclaration.DeclarationKind.valueOf("in-out-parameter"));
		assertEquals(InterfaceDeclaration.DeclarationKind.MESSAGE, InterfaceDeclaration.DeclarationKind.valueOf("message"));
		assertEquals(InterfaceDeclaration.DeclarationKind.EXCEPTION, InterfaceDeclaration.DeclarationKind.valueOf("exception"));
	}
	
	public void testValueOfUnknown() throws Exception {
		// The argument is the word unknown followed by a space, and valueOf must return null for
		// that exact string.
		assertNull(InterfaceDeclaration.DeclarationKind.valueOf("unknown "));
	}
}
