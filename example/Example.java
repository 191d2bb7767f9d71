/*
 * Runs the autoattr grammar the way a host compiler would. Init.init runs first. Biequality and
 * destruct declarations are then built through their factories, decorated and read attribute by
 * attribute, and further declarations are rebuilt by reflection from ASTs. describe does the
 * reading for one declaration: it decorates it against an equal and a differing declaration
 * through the compareTo inherited attribute, and it applies each function-valued attribute to
 * sample names through call. show renders declarations and the propagation and attribution
 * productions as name(children) text, and strings wraps Java strings as StringCatter children for
 * each factory call.
 */
import static silver.compiler.definition.core.Init.*;
import static silver.compiler.definition.env.Init.*;
import static silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.BaseTypeRep;
import common.ConsCell;
import common.StringCatter;
import common.exceptions.SilverException;
import java.util.Arrays;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.extension.autoattr.Init;
import silver.compiler.extension.autoattr.PbiequalityDcl;
import silver.compiler.extension.autoattr.PdestructAttributionDcl;
import silver.compiler.extension.autoattr.PdestructDcl;
import silver.compiler.extension.autoattr.PpropagateBiequalitySyn;
import silver.compiler.extension.autoattr.PpropagateDestruct;
import silver.core.NAST;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
import silver.core.Ploc;

/** Does the host compiler's part: starts the grammar, builds, decorates, reads and reifies declarations. */
public final class Example {
  /**
   * One origin context, built from two nulls, is shared by every factory call here.
   */
  private static final OriginContext ctx = new OriginContext(null, null);
  /**
   * Annotations in the order grammar, then location, the same order declarationAST gives the reify
   * annotations.
   */
  private static final Object[] annos = {new StringCatter("example"), new Ploc(new StringCatter("Example.sv"), 1, 0, 1, 30, 0, 30)};

  public static void main(final String[] args) {
    // Must come first: it names the destructDcl locals, sets up both productions' definitions and
    // registers both prodletons with RTTIManager before anything is built or reified.
    Init.init();

    // sameNames repeats all three names and otherSyn changes only the third, so describe prints
    // isEqual once for a match and once for a mismatch on a single name.
    final NAttributeDclInfo biequality = PbiequalityDcl.factory.invoke(ctx, strings("eqInh", "eqSynPartial", "eqSyn"), annos);
    final NAttributeDclInfo sameNames = PbiequalityDcl.factory.invoke(ctx, strings("eqInh", "eqSynPartial", "eqSyn"), annos);
    final NAttributeDclInfo otherSyn = PbiequalityDcl.factory.invoke(ctx, strings("eqInh", "eqSynPartial", "otherSyn"), annos);
    final DecoratedNode b = describe(biequality, sameNames, otherSyn);
    // Read from the node describe returned, which was decorated with sameNames as compareTo.
    System.out.println("  isSynthesized = " + b.synthesized(silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));

    final NAttributeDclInfo destruct = PdestructDcl.factory.invoke(ctx, strings("fn"), annos);
    // The equal destruct declaration shares the name fn and the differing one uses otherFn.
    final DecoratedNode d = describe(destruct, PdestructDcl.factory.invoke(ctx, strings("fn"), annos), PdestructDcl.factory.invoke(ctx, strings("otherFn"), annos));
    System.out.println("  isInherited = " + d.synthesized(silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo));
    // A fresh decoration with no inherited attributes; the test expects each decoration's type
    // scheme to bind new type variables, so the numbers printed here differ from those printed in
    // describe.
    System.out.println("  typeScheme, decorated again = " + destruct.decorate(null).synthesized(silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));

    // Three string children for biequalityDcl, one for destructDcl, each with the grammar and
    // location annotations that declarationAST adds.
    System.out.println("reified: " + show(reify(declarationAST("silver:compiler:extension:autoattr:biequalityDcl", "rInh", "rSynPartial", "rSyn"))));
    System.out.println("reified: " + show(reify(declarationAST("silver:compiler:extension:autoattr:destructDcl", "rFn"))));
    try {
      // One child too many for destructDcl; the test expects a SilverError whose message reads
      // "expected 1 child(ren), but got 2".
      reify(declarationAST("silver:compiler:extension:autoattr:destructDcl", "rFn", "extra"));
    } catch (SilverException e) {
      System.out.println("reify with two children for destructDcl: " + e.getMessage());
    }
  }

  /** Decorates dcl once with an equal compareTo and once with a differing one, and prints what it defines. */
  private static DecoratedNode describe(final NAttributeDclInfo dcl, final NAttributeDclInfo equal, final NAttributeDclInfo differing) {
    // compareTo is fixed when the node is decorated, so this node serves every read except the
    // comparison with differing, which needs its own decoration below.
    final DecoratedNode d = decorateComparingTo(dcl, equal);
    System.out.println(show(dcl) + ":");
    System.out.println("  fullName = " + d.synthesized(silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo));
    System.out.println("  compareKey = " + d.synthesized(silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo));
    System.out.println("  isEqual to " + show(equal) + " = " + d.synthesized(silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo));
    System.out.println("  isEqual to " + show(differing) + " = "
        + decorateComparingTo(dcl, differing).synthesized(silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo));
    System.out.println("  typeScheme = " + d.synthesized(silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo));
    // Each function-valued attribute is applied to as many sample names as its production takes:
    // two for the access handlers, three for attrDefDispatcher, four for attributionDispatcher and
    // one for propagateDispatcher.
    call(d, "decoratedAccessHandler", silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo, "e", "q");
    call(d, "undecoratedAccessHandler", silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo, "e", "q");
    call(d, "dataAccessHandler", silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo, "e", "q");
    call(d, "attrDefDispatcher", silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo, "dl", "attr", "e");
    call(d, "attributionDispatcher", silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo, "at", "attl", "nt", "nttl");
    // This slot comes from the autoattr Init, which takes the next free synthesized slot on
    // AttributeDclInfo.
    call(d, "propagateDispatcher", silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo, "attr");
    return d;
  }

  private static DecoratedNode decorateComparingTo(final NAttributeDclInfo dcl, final NAttributeDclInfo compareTo) {
    // Sized from the host's count of inherited attributes; every slot except compareTo stays null.
    final Lazy[] inherited = new Lazy[NAttributeDclInfo.num_inh_attrs];
    // The equation decorates compareTo with no inherited attributes of its own, which is enough
    // for the other declaration to be compared against.
    inherited[silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> compareTo.decorate(null);
    return dcl.decorate(inherited);
  }

  /** Prints what a function-valued attribute builds from the sample arguments. */
  private static void call(final DecoratedNode d, final String attribute, final int slot, final String... samples) {
    // The attribute's value is a production factory, not a built node, so it is invoked here on
    // the samples with null annotations.
    final NodeFactory<?> function = (NodeFactory<?>) d.synthesized(slot);
    System.out.println("  " + attribute + "(" + String.join(", ", samples) + ") = " + show(function.invoke(ctx, strings(samples), null)));
  }

  private static Object reify(final NAST ast) {
    // Reifies into AttributeDclInfo, the type named by the BaseTypeRep, with ConsCell.nil as the
    // first argument.
    return Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"), ast);
  }

  private static NAST declarationAST(final String production, final String... children) {
    // A silver:core:loc nonterminal AST with a string and six integer children and no annotations.
    final NAST location = new PnonterminalAST("silver:core:loc", new NAST[] {new PstringAST("Reified.sv"), new PintegerAST(2),
        new PintegerAST(0), new PintegerAST(2), new PintegerAST(10), new PintegerAST(40), new PintegerAST(50)}, new String[0], new NAST[0]);
    // Each child name becomes a string AST. The annotation names go in the order grammar, then
    // location, and the test shows that a missing annotation, an extra one or a swapped order
    // makes reify fail.
    return new PnonterminalAST(production, Arrays.stream(children).map(PstringAST::new).toArray(NAST[]::new),
        new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"},
        new NAST[] {new PstringAST("reified"), location});
  }

  private static Object[] strings(final String... values) {
    // Without a generator, toArray returns an Object[], which is the type the factories take for
    // children.
    return Arrays.stream(values).map(StringCatter::new).toArray();
  }

  /** A declaration or a built production as name(children; annotations), anything else as it prints. */
  private static String show(final Object value) {
    if (value instanceof NAttributeDclInfo) {
      final NAttributeDclInfo dcl = (NAttributeDclInfo) value;
      // For a declaration, the text lists its children by index, then its grammar and location
      // annotations after a semicolon.
      final StringBuilder out = new StringBuilder(dcl.getName()).append("(");
      for (int i = 0; i < dcl.getNumberOfChildren(); i++)
        out.append(i == 0 ? "" : ", ").append(dcl.getChild(i));
      return out.append("; ").append(dcl.anno_silver_compiler_definition_env_sourceGrammar).append(", ")
          .append(dcl.anno_silver_compiler_definition_env_sourceLocation).append(")").toString();
    }
    // Productions that the dispatchers build are shown through their typed child getters, which
    // force each child.
    if (value instanceof PpropagateBiequalitySyn) {
      final PpropagateBiequalitySyn p = (PpropagateBiequalitySyn) value;
      return p.getName() + "(" + p.getChild_inh() + ", " + p.getChild_synPartial() + ", " + p.getChild_syn() + ")";
    }
    if (value instanceof PpropagateDestruct)
      return ((PpropagateDestruct) value).getName() + "(" + ((PpropagateDestruct) value).getChild_attr() + ")";
    if (value instanceof PdestructAttributionDcl) {
      final PdestructAttributionDcl p = (PdestructAttributionDcl) value;
      return p.getName() + "(" + p.getChild_at() + ", " + p.getChild_attl() + ", " + p.getChild_nt() + ", " + p.getChild_nttl() + ")";
    }
    // Anything else prints as itself, and a null prints as null.
    return String.valueOf(value);
  }
}
