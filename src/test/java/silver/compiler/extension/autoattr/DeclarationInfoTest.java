/*
 * Tests the biequalityDcl and destructDcl declaration productions as a host reads them: built
 * through their factories, decorated with or without a compareTo inherited attribute, and checked
 * attribute by attribute. Init.init runs once before any test, so the destructDcl local names and
 * both productions' definitions are in place and both prodletons are registered. The reify tests
 * rebuild declarations from ASTs that give string children and the grammar and location
 * annotations in that order, then break one part at a time and check the type and message of each
 * error. The last test builds declarations directly and checks how updateAnnos replaces one
 * annotation while keeping the rest.
 */
package silver.compiler.extension.autoattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static silver.compiler.definition.core.Init.*;
import static silver.compiler.definition.env.Init.*;
import static silver.compiler.extension.autoattr.Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.BeforeClass;
import org.junit.Test;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PinhDecoratedAccessHandler;
import silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.NAST;
import silver.core.PintegerAST;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;

public class DeclarationInfoTest {
  private static final String BIEQUALITY = "silver:compiler:extension:autoattr:biequalityDcl";
  private static final String DESTRUCT = "silver:compiler:extension:autoattr:destructDcl";
  private static final String GRAMMAR = "silver:compiler:definition:env:sourceGrammar";
  private static final String LOCATION = "silver:compiler:definition:env:sourceLocation";
  /**
   * Shared by every factory call in these tests.
   */
  private static final OriginContext ctx = new OriginContext(null, null);

  @BeforeClass
  public static void start() {
    // Runs once before any test, because every test builds or reifies one of the two productions.
    Init.init();
  }

  private static NAttributeDclInfo biequality(final String inh, final String synPartial, final String syn) {
    // Grammar g and a null location; no test that uses this helper reads the location.
    return PbiequalityDcl.factory.invoke(ctx, strings(inh, synPartial, syn), new Object[] {new StringCatter("g"), null});
  }

  private static NAttributeDclInfo destruct(final String fn) {
    return PdestructDcl.factory.invoke(ctx, strings(fn), new Object[] {new StringCatter("g"), null});
  }

  private static Object[] strings(final String... values) {
    return Arrays.stream(values).map(StringCatter::new).toArray();
  }

  private static Object isEqual(final NAttributeDclInfo dcl, final NAttributeDclInfo compareTo) {
    // The one-slot Lazy array places the compareTo equation at index 0. Each call decorates anew,
    // so each comparison gets its own node. For example, isEqual(biequality("i", "p", "s"),
    // biequality("i", "p", "s")) is expected to give true.
    return dcl.decorate(new Lazy[] {context -> compareTo.decorate(null)}).synthesized(silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo);
  }

  /** What the function-valued attribute at slot builds from the given names. */
  private static Object apply(final DecoratedNode d, final int slot, final String... args) {
    // Casts the slot's value to a factory and invokes it on the names with null annotations. For
    // example, undecoratedAccessHandler applied to e and q prints
    // accessBounceDecorate(synDecoratedAccessHandler, e, q).
    return ((NodeFactory<?>) d.synthesized(slot)).invoke(ctx, strings(args), null);
  }

  @Test
  public void biequalityDclInfo() {
    // No inherited attributes are given, so this test reads only attributes that are not meant to
    // need compareTo.
    final DecoratedNode d = biequality("inh", "synPartial", "syn").decorate(null);
    assertEquals("syn", d.synthesized(silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
    assertEquals(BIEQUALITY, d.synthesized(silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
    assertEquals("monoType(boolType())", d.synthesized(silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
    assertEquals(true, d.synthesized(silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo));
    // assertSame requires these exact factory objects; an equal but separate factory would fail.
    assertSame(PsynDecoratedAccessHandler.factory, d.synthesized(silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo));
    // Unlike the other handlers, this one is a function that wraps its arguments, so it is checked
    // through what it builds.
    assertEquals("accessBounceDecorate(synDecoratedAccessHandler, e, q)", apply(d, silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo, "e", "q").toString());
    assertSame(PsynDataAccessHandler.factory, d.synthesized(silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo));
    assertSame(PsynthesizedAttributeDef.factory, d.synthesized(silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo));
    assertSame(PdefaultAttributionDcl.factory, d.synthesized(silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo));
    // The expected "inh synPartial given" shows that the built propagation keeps the declaration's
    // first two names and takes the argument as syn.
    final PpropagateBiequalitySyn propagate = (PpropagateBiequalitySyn) apply(d, silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo, "given");
    assertEquals("inh synPartial given", propagate.getChild_inh() + " " + propagate.getChild_synPartial() + " " + propagate.getChild_syn());
  }

  @Test
  public void biequalityDclIsEqualOnlyWithTheSameThreeNames() {
    final NAttributeDclInfo dcl = biequality("i", "p", "s");
    // Each mismatch below changes one name at a time. A destruct whose fn equals the syn name is
    // still expected to be unequal.
    assertEquals(true, isEqual(dcl, biequality("i", "p", "s")));
    assertEquals(false, isEqual(dcl, biequality("x", "p", "s")));
    assertEquals(false, isEqual(dcl, biequality("i", "x", "s")));
    assertEquals(false, isEqual(dcl, biequality("i", "p", "x")));
    assertEquals(false, isEqual(dcl, destruct("s")));
  }

  @Test
  public void destructDclInfo() {
    final NAttributeDclInfo dcl = destruct("fn");
    final DecoratedNode d = dcl.decorate(null);
    assertEquals("fn", d.synthesized(silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
    assertEquals(DESTRUCT, d.synthesized(silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
    // A destruct attribute is inherited, so undecorated and data access are both expected to go to
    // the same error handler.
    assertEquals(true, d.synthesized(silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo));
    assertSame(PinhDecoratedAccessHandler.factory, d.synthesized(silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo));
    assertSame(PinhUndecoratedAccessErrorHandler.factory, d.synthesized(silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo));
    assertSame(PinhUndecoratedAccessErrorHandler.factory, d.synthesized(silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo));
    assertSame(PinheritedAttributeDef.factory, d.synthesized(silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo));
    // Unlike biequality, attribution goes to this grammar's own destructAttributionDcl.
    assertSame(PdestructAttributionDcl.factory, d.synthesized(silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo));
    assertSame(PpropagateDestruct.factory, d.synthesized(silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo));

    // The type scheme binds two new variables, of star and inherited-set kind, and uses the same two in its body.
    final Pattern scheme = Pattern.compile("polyType\\(\\[(tyVar\\(starKind\\(\\), \\d+\\)), (tyVar\\(inhSetKind\\(\\), \\d+\\))\\], "
        + "decoratedType\\(varType\\((.*)\\), varType\\((.*)\\)\\)\\)");
    // Groups 1 and 2 are the bound variables and groups 3 and 4 are what the body's varTypes hold,
    // so equal pairs mean the body uses the bound variables.
    final Matcher first = scheme.matcher(d.synthesized(silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
    assertTrue(first.matches());
    assertEquals(first.group(1), first.group(3));
    assertEquals(first.group(2), first.group(4));
    // A second decoration of the same declaration must bind variables with other numbers, so the
    // test expects the variables to be made per decoration and not per declaration.
    final Matcher again = scheme.matcher(dcl.decorate(null).synthesized(silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo).toString());
    assertTrue(again.matches());
    assertNotEquals(first.group(1), again.group(1));
    assertNotEquals(first.group(2), again.group(2));
  }

  @Test
  public void destructDclIsEqualOnlyWithTheSameFn() {
    final NAttributeDclInfo dcl = destruct("fn");
    assertEquals(true, isEqual(dcl, destruct("fn")));
    assertEquals(false, isEqual(dcl, destruct("other")));
    // Even with every name equal to fn, a biequality declaration is expected to be unequal to a
    // destruct declaration.
    assertEquals(false, isEqual(dcl, biequality("fn", "fn", "fn")));
  }

  private static NAST location() {
    // A loc AST with a string and six integers; reify turns it into loc(F.sv, 1, 2, 3, 4, 5, 6),
    // as the next test expects.
    return new PnonterminalAST("silver:core:loc", new NAST[] {new PstringAST("F.sv"), new PintegerAST(1), new PintegerAST(2),
        new PintegerAST(3), new PintegerAST(4), new PintegerAST(5), new PintegerAST(6)}, new String[0], new NAST[0]);
  }

  private static NAST ast(final String production, final NAST[] children, final String[] annotationNames, final NAST[] annotations) {
    return new PnonterminalAST(production, children, annotationNames, annotations);
  }

  /**
   * Children are named by position, so a count of 3 gives c0, c1 and c2, and any reordering shows
   * up in the rebuilt node.
   */
  private static NAST[] stringASTs(final int count) {
    final NAST[] children = new NAST[count];
    for (int i = 0; i < count; i++)
      children[i] = new PstringAST("c" + i);
    return children;
  }

  private static Object reify(final NAST ast) {
    return Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"), ast);
  }

  @Test
  public void reifyRebuildsEachDeclaration() {
    final String[] names = {GRAMMAR, LOCATION};
    // Both annotations are given, in the required order of grammar first, then location.
    final NAttributeDclInfo b = (NAttributeDclInfo) reify(ast(BIEQUALITY, stringASTs(3), names, new NAST[] {new PstringAST("g"), location()}));
    assertTrue(b instanceof PbiequalityDcl);
    // The children are read by index and the annotations from their fields.
    assertEquals("c0 c1 c2 g loc(F.sv, 1, 2, 3, 4, 5, 6)", b.getChild(0) + " " + b.getChild(1) + " " + b.getChild(2) + " "
        + b.anno_silver_compiler_definition_env_sourceGrammar + " " + b.anno_silver_compiler_definition_env_sourceLocation);
    final NAttributeDclInfo d = (NAttributeDclInfo) reify(ast(DESTRUCT, stringASTs(1), names, new NAST[] {new PstringAST("g"), location()}));
    assertTrue(d instanceof PdestructDcl);
    assertEquals("c0 g loc(F.sv, 1, 2, 3, 4, 5, 6)", d.getChild(0) + " " + d.anno_silver_compiler_definition_env_sourceGrammar + " "
        + d.anno_silver_compiler_definition_env_sourceLocation);
  }

  private static void assertReifyFails(final Class<? extends SilverException> type, final String named, final NAST ast) {
    // fail throws an AssertionError, which is not a SilverException, so a reify that succeeds
    // passes through the catch and fails the test.
    try {
      reify(ast);
      fail("reify accepted a bad AST");
    } catch (SilverException e) {
      // The exact class is required, so a subclass of the expected error does not pass. The
      // message is passed to assertTrue so that it is shown if the check fails.
      assertSame(type, e.getClass());
      assertTrue(e.getMessage(), e.getMessage().contains(named));
    }
  }

  @Test
  public void reifyRejectsBadASTs() {
    final String[] names = {GRAMMAR, LOCATION};
    for (final String production : new String[] {BIEQUALITY, DESTRUCT}) {
      // The number of children each production takes: 3 for biequalityDcl and 1 for destructDcl.
      final int n = production.equals(BIEQUALITY) ? 3 : 1;
      final NAST[] annos = {new PstringAST("g"), location()};
      try {
        // With String as the target type, reify is expected to refuse before it builds a
        // declaration.
        Reflection.reify(ConsCell.nil, new BaseTypeRep("String"), ast(production, stringASTs(n), names, annos));
        fail("reify built a declaration as a String");
      } catch (SilverError e) {
        assertTrue(e.getMessage(), e.getMessage().startsWith("reify is constructing String"));
      }
      // One child too many; for destructDcl the message reads "expected 1 child(ren), but got 2".
      assertReifyFails(SilverError.class, "expected " + n + " child(ren), but got " + (n + 1), ast(production, stringASTs(n + 1), names, annos));
      // The location annotation is left out.
      assertReifyFails(SilverError.class, "but got " + GRAMMAR + ".", ast(production, stringASTs(n), new String[] {GRAMMAR}, new NAST[] {annos[0]}));
      // An extra annotation named x follows the two correct ones.
      assertReifyFails(SilverError.class, "annotation(s), but got " + GRAMMAR + ", " + LOCATION + ", x",
          ast(production, stringASTs(n), new String[] {GRAMMAR, LOCATION, "x"}, new NAST[] {annos[0], annos[1], annos[0]}));
      // The right two annotations in the wrong order also fail.
      assertReifyFails(SilverError.class, "but got " + LOCATION + ", " + GRAMMAR, ast(production, stringASTs(n), new String[] {LOCATION, GRAMMAR}, new NAST[] {annos[1], annos[0]}));
      final NAST[] children = stringASTs(n);
      // The last child becomes an integer, and the error must name that child: syn for
      // biequalityDcl, fn for destructDcl.
      children[n - 1] = new PintegerAST(1);
      assertReifyFails(ChildReifyTraceException.class, "child " + (n == 3 ? "syn" : "fn") + " ", ast(production, children, names, annos));
      // The location slot gets the string AST in place of a loc, and the error must name the
      // location annotation.
      assertReifyFails(AnnotationReifyTraceException.class, LOCATION, ast(production, stringASTs(n), names, new NAST[] {annos[0], annos[0]}));
    }
  }

  @Test
  public void constructDirectAndUpdateAnnos() {
    // Three children, of which destructDcl keeps only the first by its count.
    final Object[] children = strings("a", "b", "c");
    final Object grammar = new StringCatter("g");
    final Object location = new StringCatter("l");
    for (final NAttributeDclInfo dcl : new NAttributeDclInfo[] {
        PbiequalityDcl.prodleton.constructDirect(children, new Object[] {grammar, location}),
        PdestructDcl.prodleton.constructDirect(children, new Object[] {grammar, location})}) {
      // getChildLazy gives back the exact object that was passed in.
      assertSame(children[0], dcl.getChildLazy(0));
      assertSame(dcl, dcl.updateAnnos(null));
      // A null entry keeps the old annotation and a non-null entry replaces it, so {null, "moved"}
      // keeps grammar and replaces only the location.
      final NAttributeDclInfo moved = (NAttributeDclInfo) dcl.updateAnnos(new Object[] {null, "moved"});
      assertSame(grammar, moved.anno_silver_compiler_definition_env_sourceGrammar);
      assertEquals("moved", moved.anno_silver_compiler_definition_env_sourceLocation);
      final NAttributeDclInfo regrammared = (NAttributeDclInfo) dcl.updateAnnos(new Object[] {"other", null});
      assertEquals("other", regrammared.anno_silver_compiler_definition_env_sourceGrammar);
      assertSame(location, regrammared.anno_silver_compiler_definition_env_sourceLocation);
      // The copy shares its children with the original rather than copying them.
      for (int i = 0; i < dcl.getNumberOfChildren(); i++)
        assertSame(children[i], moved.getChildLazy(i));
      assertFalse(moved.isUnique);
    }
  }
}
