package laser.lj.xml.resolved;

import java.util.Arrays;
import java.util.List;

import laser.lj.ast.NoSuchAdapterForNodeException;
import laser.lj.ast.resolved.Binding;
import laser.lj.ast.resolved.InterfaceDeclaration;
import laser.lj.ast.resolved.ResolutionException;
import laser.lj.ast.resolved.UnparsableDeclarationException;
import laser.lj.ast.structure.Module;
import laser.lj.xml.ASTNodeImpl;
import laser.lj.xml.AdapterFactoryImpl;
import laser.lj.xml.structure.StBindingImpl;

/**
 * The common part of the resolved bindings. A bound name is the name of a declaration followed
 * by its field accessors: ".field" for a field, and "[]" for an element of a collection, as in
 * "order.items[].price".
 */
public abstract class ResolvedBindingImpl extends ASTNodeImpl implements Binding {

	private StBindingImpl structure;
	private List<Module> path;

	public ResolvedBindingImpl(StBindingImpl wrap, List<Module> path) {
		super(wrap.getNode());
		this.structure = wrap;
		this.path = path;
	}

	public InterfaceDeclaration getDeclarationInChild() throws ResolutionException {
		return getParentNode().findInTarget(parse(structure.getNameInChild())[0]);
	}

	public String[] getFieldAccessorsForDeclarationInChild() throws UnparsableDeclarationException {
		return accessors(structure.getNameInChild());
	}

	public ResolvedConnectorImpl getParentNode() {
		try {
			return (ResolvedConnectorImpl) new AdapterFactoryImpl().wrapAsResolvedNode(structure.getParentNode(), path);
		} catch (NoSuchAdapterForNodeException e) {
			throw new RuntimeException(e);
		} catch (ResolutionException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Splits a bound name into the declaration's name and its field accessors.
	 */
	static String[] parse(String name) throws UnparsableDeclarationException {
		if (name == null || !name.matches("[^.\\[\\]]+(\\.[^.\\[\\]]+|\\[\\])*"))
			throw new UnparsableDeclarationException("Cannot read \"" + name + "\" as a declaration and its fields");
		return name.replace(COLLECTION_ELEMENT, "." + COLLECTION_ELEMENT).split("\\.");
	}

	static String[] accessors(String name) throws UnparsableDeclarationException {
		String[] parts = parse(name);
		return Arrays.copyOfRange(parts, 1, parts.length);
	}

}
