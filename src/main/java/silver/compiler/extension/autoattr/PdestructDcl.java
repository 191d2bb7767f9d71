/*
 * Represents one kind of attribute declaration in the compiler's environment. Each node has a
 * single String child fn and the annotations sourceGrammar and sourceLocation, and its attribute
 * behaviour comes from static tables shared by every instance. initProductionAttributeDefinitions
 * fills those tables with Lazy closures that are evaluated later against a DecoratedNode context,
 * and getSynthesized and getLocal simply index into them. The declaration reports itself as
 * inherited, gives a polymorphic Decorated type scheme built from two fresh type variables, and
 * hands out dispatcher factories for access, definition, attribution and propagation. Nodes are
 * built directly, through the Factory, or from an AST by the Prodleton's reify, which checks the
 * AST's shape first.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.Reflection;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PdestructDcl extends NAttributeDclInfo {

 /**
  * Index of the only child, used by every child switch below and by reify and the Factory.
  */
 public static final int i_fn = 0;
 public static final String[] childNames = new String[]{"fn"};
 /**
  * The single null entry pairs with childNames; the child's String type is stated instead in reify
  * and in the Factory's getType.
  */
 public static final String[] childTypes = new String[]{null};
 /**
  * The local attribute count comes from Init, and every per-local array below is sized by it, so
  * keys passed to getLocal and the other local lookups must stay below it.
  */
 public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructDcl;
 public static final String[] occurs_local = new String[PdestructDcl.num_local_attrs];
 /**
  * Indexed by the nonterminal's synthesized attribute numbers; any slot this file does not fill
  * stays null, and getSynthesized then returns null.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
 /**
  * One row for the single child, but this file allocates no row for it.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
 public static final boolean[] localDecorable = new boolean[PdestructDcl.num_local_attrs];
 public static final Lazy[] localAttributes = new Lazy[PdestructDcl.num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[PdestructDcl.num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[PdestructDcl.num_local_attrs][];
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
 public static final boolean[] localIsForward = new boolean[PdestructDcl.num_local_attrs];
 public static final int[] childInhContextTypeVars = new int[]{-1};
 public static final int[] localInhContextTypeVars = new int[PdestructDcl.num_local_attrs];
 /**
  * Holds either the raw child value as passed in or, once getChild_fn has run, the demanded
  * StringCatter that replaces it.
  */
 private Object child_fn;
 /**
  * Main constructor that the other overloads chain into; it stores the child unevaluated, so the
  * child is only forced by getChild_fn or getChild.
  */
 public PdestructDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
  super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  child_fn = c_fn;
 }

/**
 * Defaults isUniqueInvocation to false.
 */
public PdestructDcl(final NOriginInfo origin, final Object c_fn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
  this(origin, false, c_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * Chains with a null origin.
 */
public PdestructDcl(final boolean isUniqueInvocation, final Object c_fn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
  this(null, isUniqueInvocation, c_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}

/**
 * Null origin and non-unique; updateAnnos, reify and constructDirect use this form.
 */
public PdestructDcl(final Object c_fn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
  this(null, c_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * Forces the child through Util.demand and writes the result back into child_fn, so later calls
 * and getChildLazy see the evaluated StringCatter and nothing is demanded twice. The cast fails if
 * the demanded value is not a StringCatter.
 */
public final common.StringCatter getChild_fn() {
  final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
  child_fn = result;
  return result;
}
/**
 * Returns a copy with replaced annotations. A null array keeps this very node; inside the array a
 * null entry keeps the current value, so {null, loc} changes only sourceLocation. The copy shares
 * child_fn as it stands, evaluated or not, and is built with a null origin and as non-unique.
 */
@Override
public final PdestructDcl updateAnnos(final Object[] annos) {
  assert !isUnique;
  if (annos == null) { return this; }
  assert annos.length == 2;
  return new PdestructDcl(child_fn, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
}
@Override
public boolean isChildDecorable(final int i) {
  switch(i) {
  case i_fn: return false;
  default: return false;
  }
}
@Override
public Object getChild(final int i) {
  switch(i) {
  case i_fn: return getChild_fn();
  default: return null;
  }
}
@Override
public Object getChildLazy(final int i) {
  switch(i) {
  case i_fn: return child_fn;
  default: return null;
  }
}
@Override
public common.Lazy getChildDecSite(final int i) {
  switch(i) {
  default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 1;
}
@Override
public common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
  return this;
}
/**
 * Declares no forward, so evalForward throws SilverInternalError if it is ever called.
 */
@Override
public boolean hasForward() { return false; }
@Override
public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:destructDcl erroneously claimed to forward");
}
@Override
public common.Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@Override
public boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}
@Override
public boolean isLocalDecorable(final int index) {
  return localDecorable[index];
}
@Override
public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override
public String getName() {
  return "silver:compiler:extension:autoattr:destructDcl";
}
@Override
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");}


  /**
   * Until this runs the table slots are null, so lookups on any node return null for them. Each
   * Lazy also carries a getSourceLocation that points at the grammar expression it was built from.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the fn child taken as is, not demanded here.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

      public final Object eval(final common.DecoratedNode context) {

        return context.childAsIs(i_fn);
      }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 96, 17, 96, 19, 3400, 3402);
    }

  };
  // compareKey is the production's own name, so all destructDcl declarations share one key.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return new common.StringCatter("silver:compiler:extension:autoattr:destructDcl");
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 97, 2, 97, 32, 3406, 3436);
    }

  };
  // isEqual reads the inherited compareTo node, then walks it and its forwards until it finds a
  // PdestructDcl. If it finds one, the result is String equality between this node's fn and that
  // node's fn. If it reaches a node without a forward first, matchFail gives false. For example,
  // fn "a" against another destructDcl with fn "a" is true, and against a production that never
  // forwards to a destructDcl it is false.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() { public final common.DecoratedNode eval() {
      // The comparison target is whatever the decorator supplies through the compareTo inherited
      // attribute; it is only read when isEqual is demanded.
      return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
      }});
      return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      // Shared fallback for when no PdestructDcl is found; it evaluates to false.
      final common.Thunk<Boolean> matchFail = new common.Thunk<>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return common.Util.<Boolean>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:97:2\n")));
      }});
      return false;
      }}).eval();
      }});
      // In the loop, a PdestructDcl match returns at once. Otherwise a node without a forward ends
      // in matchFail, and a forwarding node is replaced by its forward and tested again.
      return new common.PatternLazy<common.DecoratedNode, Boolean>() { public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) { while(true) { final common.DecoratedNode scrutinee = scrutineeIter; final common.Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PdestructDcl) {
      // The other node's fn, taken as is and only read when the equality runs.
      final common.Thunk<common.StringCatter> fn = new common.Thunk<>(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
      return (common.StringCatter)scrutinee.childAsIs(i_fn);
      }});
      return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return matchFail.eval();
      }});
      return (Boolean)new common.Thunk(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      final common.Thunk fnOther = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() { public final common.StringCatter eval() {
      return fn.eval();
      }});
      // Compares this node's fn, passed lazily, with the other's through the eq member of the
      // String Eq instance.
      return ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(i_fn), fnOther}, null));
      }}).eval();
      }}).eval();
      } if(!scrutineeIter.getNode().hasForward()){ return matchFail.eval(); }
      // Advances to the forward, so a production that forwards to a destructDcl still compares on
      // fn.
      scrutineeIter = scrutineeIter.forward();
      }}}.eval(context, matchExpr.eval());
      }}).eval();
      }}).eval();
      }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 97, 2, 97, 32, 3406, 3436);
    }

  };
  // tyVar is a fresh type variable of star kind, made by the global freshTyVar function;
  // typeScheme uses it as the node type under Decorated.
  localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      return common.Util.<common.NodeFactory>uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PstarKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
, false)}, null);
    }
      

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 99, 28, 99, 50, 3466, 3488);
    }

  };
  // inhsTyVar is a fresh type variable of inherited-set kind; typeScheme uses it as the inherited
  // set of the Decorated type.
  localAttributes[Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = new common.Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      return common.Util.<common.NodeFactory>uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new silver.compiler.definition.type.PinhSetKind(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
, false)}, null);
    }
      

    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 100, 32, 100, 56, 3522, 3546);
    }

  };
  // typeScheme is a polyType that binds tyVar and then inhsTyVar over Decorated tyVar with
  // inhsTyVar. The bound list and the body read the same two locals rather than calling freshTyVar
  // again.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return new silver.compiler.definition.type.PpolyType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
, false, new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl), new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl), common.ConsCell.nil)), new silver.compiler.definition.type.PdecoratedType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
, false, new silver.compiler.definition.type.PvarType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
, false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl)), new silver.compiler.definition.type.PvarType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true)
, false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl))));
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 101, 19, 101, 98, 3567, 3646);
    }

  };
  // The declaration counts as an inherited attribute.
  synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return true;
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 102, 20, 102, 24, 3668, 3672);
    }

  };
  // Access through a decorated value goes to the inherited-attribute decorated access handler.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return silver.compiler.definition.core.PinhDecoratedAccessHandler.factory;
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 104, 31, 104, 56, 3708, 3733);
    }

  };
  // Access on an undecorated value goes to an error handler.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory;
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 105, 33, 105, 65, 3768, 3800);
    }

  };
  // Data access shares the same undecorated error handler.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return silver.compiler.definition.core.PinhUndecoratedAccessErrorHandler.factory;
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 106, 26, 106, 58, 3828, 3860);
    }

  };
  // Definitions of this attribute are dispatched as inherited attribute definitions.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return silver.compiler.definition.core.PinheritedAttributeDef.factory;
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 107, 26, 107, 47, 3888, 3909);
    }

  };
  // Attribution and, below, propagation use the destruct-specific productions from this package.
  synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return silver.compiler.extension.autoattr.PdestructAttributionDcl.factory;
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 108, 30, 108, 52, 3971, 3993);
    }

  };
  synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new common.Lazy() {

    public final Object eval(final common.DecoratedNode context) {

      return silver.compiler.extension.autoattr.PpropagateDestruct.factory;
    }


    @Override
    public final NLocation getSourceLocation() {
      return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 109, 28, 109, 45, 4023, 4040);
    }

  };
  }

  /**
   * Singleton runtime descriptor that reflection uses to rebuild and inspect this production.
   */
  public static final common.RTTIManager.Prodleton<PdestructDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructDcl> {
    @Override
    public PdestructDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // The checks run in a fixed order: the result type must unify with AttributeDclInfo, there
      // must be exactly one child, and the annotation names must be exactly sourceGrammar then
      // sourceLocation. After that the child and each annotation are reified, and each failure is
      // rethrown wrapped with the production name and the failing child or annotation.
      assert annotationNames.length == annotationASTs.length;
      // These fixed annotation positions hold only because the name check below forces this order.
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;

      // Check that the type of the resulting node is correct.
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // A resultType that cannot unify with AttributeDclInfo is rejected before any child is read.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructDcl AST.");

      // Check that the number of children provided is correct.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructDcl expected 1 child(ren), but got " + childASTs.length + ".");

      // Arrays.equals compares position by position, so the right names in the other order are
      // also rejected.
      if (!java.util.Arrays.equals(annotationNames, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructDcl expected " + common.Util.namesToString(new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Get children
      Object child_fn = null;
      try {
        // The child is reified as a String, with rules passed straight through to
        // Reflection.reify.
        child_fn = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fn]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "fn", 1, i_fn, e);
      }

      // Get annotations
      Object anno_silver_compiler_definition_env_sourceGrammar = null;
      try {
        anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      Object anno_silver_compiler_definition_env_sourceLocation = null;
      try {
        // sourceLocation is reified as a silver:core:Location, unlike sourceGrammar, which is a
        // String.
        anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // Construct Node
        return new PdestructDcl(child_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);

      }
    @Override
    public PdestructDcl constructDirect(final Object[] children, final Object[] annos) {
      // Builds by position from the given arrays, with no checks: children[0] is fn, annos[0] is
      // sourceGrammar and annos[1] is sourceLocation. _count is reset between the two arrays, and
      // an array that is too short throws ArrayIndexOutOfBoundsException.
      int _count = 0;
      final Object child_fn = children[_count];
      _count++;
      _count = 0;
      final Object anno_silver_compiler_definition_env_sourceGrammar = annos[_count];
      _count++;
      final Object anno_silver_compiler_definition_env_sourceLocation = annos[_count];
      _count++;
      return new PdestructDcl(child_fn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
    }
  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:destructDcl";
  }
  @Override
  public common.RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }
  @Override
  public String getTypeUnparse() {
    return "(silver:compiler:definition:env:AttributeDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)";
  }

  @Override
  public int getChildCount() {
    return 1;
  }
  @Override
  public int getAnnoCount() {
    return 2;
  }

  public String[] getOccursInh() {
    return occurs_inh;
  }

  @Override
  public String[] getChildNames() {
    return childNames;
  }

  @Override
  public String[] getChildTypes() {
    return childTypes;
  }

  /**
   * Hands out the shared static table, whose single row is not allocated in this file.
   */
  @Override
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
/**
 * Instance access to the shared static prodleton.
 */
@Override
public common.RTTIManager.Prodleton<PdestructDcl> getProdleton() {
  return prodleton;
}
  /**
   * Shared factory that builds this production from argument arrays.
   */
  public static final common.NodeFactory<NAttributeDclInfo> factory = new Factory();

  // The Factory that constructs this production.
  public static final class Factory extends common.NodeFactory<NAttributeDclInfo> {
    public Factory(){}
    @Override
    public final NAttributeDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads the child at i_fn and the annotations at 0 and 1 as sourceGrammar and
      // sourceLocation, and builds the node with a null origin and as non-unique.
      return new PdestructDcl(false, children[i_fn], annotations[0], annotations[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a function of one positional String, then the named sourceGrammar String and
      // sourceLocation Location annotations in that order, returning AttributeDclInfo.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:destructDcl";
    }
  }
}
