/*
 * Describes one kind of attribute declaration: a node with three String children (inh, synPartial,
 * syn) and sourceGrammar and sourceLocation annotations. Static Lazy tables hold this production's
 * attribute equations. initProductionAttributeDefinitions fills them, and decorated nodes then
 * read them through getSynthesized. The equations give syn as fullName, a Bool type, the
 * synthesized kind, fixed access and definition handlers, and a propagate dispatcher built from
 * inh and synPartial. Equality matches the compareTo node, following forwards, and compares all
 * three strings. Nodes come from the constructors, Factory.invoke, Prodleton.constructDirect, or
 * Prodleton.reify from an AST.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Production declaration for silver:compiler:extension:autoattr:biequalityDcl
 */
public final class PbiequalityDcl extends NAttributeDclInfo {
  /**
   * Positions of the three children. getChild, getChildLazy, the factory and reify all index
   * children with these, so the order must match the constructor's argument order.
   */
  public static final int i_inh = 0;
  public static final int i_synPartial = 1;
  public static final int i_syn = 2;
  /**
   * Names in index order; childTypes holds null at each of the three positions.
   */
  public static final String[] childNames = new String[] {"inh", "synPartial", "syn"};
  public static final String[] childTypes = new String[] {null, null, null};
  /**
   * Every per-local table below is sized by this count taken from Init, and they all share the
   * same keys.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NAttributeDclInfo's synthesized-attribute indexes. Entries stay null until
   * initProductionAttributeDefinitions assigns them, and indexes it does not assign stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
  /**
   * One slot per child, none filled here, so getChildInheritedAttributes returns null for keys 0
   * to 2.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes; it is only handed out through
   * getForwardInheritedAttributes, since hasForward answers false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for each of the three child indexes.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk.
   * The first getter call replaces it with the demanded StringCatter.
   */
  private Object child_inh;
  private Object child_synPartial;
  private Object child_syn;
  /**
   * Primary constructor; the other three chain into it, supplying null for origin and false for
   * isUniqueInvocation when those are omitted. Children are stored without being demanded.
   */
  public PbiequalityDcl(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_inh = c_inh;
    this.child_synPartial = c_synPartial;
    this.child_syn = c_syn;
  }
  public PbiequalityDcl(final NOriginInfo origin, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PbiequalityDcl(boolean isUniqueInvocation, final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PbiequalityDcl(final Object c_inh, final Object c_synPartial, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  // Accessors for the children, demanding and caching their values.
  public final StringCatter getChild_inh() {
    // If the demanded value is not a StringCatter, the cast throws ClassCastException. Once the
    // write-back below succeeds, later calls hand Util.demand an already-evaluated value.
    StringCatter result = (StringCatter) Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  public final StringCatter getChild_synPartial() {
    StringCatter result = (StringCatter) Util.demand(child_synPartial);
    child_synPartial = result;
    return result;
  }
  public final StringCatter getChild_syn() {
    StringCatter result = (StringCatter) Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  /**
   * Returns a copy with replaced annotations. The copy shares the children in whatever evaluated
   * or unevaluated state they are in now.
   */
  public final PbiequalityDcl updateAnnos(Object[] annos) {
    // The node must not be unique; this is checked only when Java assertions are enabled.
    assert !isUnique;
    // A null array means no change, so the same instance comes back.
    if (annos == null)
      return this;
    // Two slots, sourceGrammar then sourceLocation. A null slot keeps this node's current value,
    // so {null, loc} replaces only the location.
    assert annos.length == 2;
    return new PbiequalityDcl(child_inh, child_synPartial, child_syn, 
      annos[0] != null ? annos[0]: anno_silver_compiler_definition_env_sourceGrammar, 
      annos[1] != null ? annos[1]: anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Every index, including unknown ones, answers false, so none of the String children is treated
   * as decorable.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i_inh: return false;
      case i_synPartial: return false;
      case i_syn: return false;
      default: return false;
    }
  }
  /**
   * Forces and caches the child through its getter; an unknown index yields null rather than an
   * exception.
   */
  public Object getChild(int index) {
    switch (index) {
      case i_inh: return getChild_inh();
      case i_synPartial: return getChild_synPartial();
      case i_syn: return getChild_syn();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it. It may be a thunk or, after a getter has run, the
   * StringCatter.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case i_inh: return child_inh;
      case i_synPartial: return child_synPartial;
      case i_syn: return child_syn;
      default: return null;
    }
  }
  @SuppressWarnings("unchecked")
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Plain lookups into the static tables. Keys are not range-checked, so an out-of-range key
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Undecorating returns this same node.
   */
  public Node evalUndecorate(DecoratedNode context) { return this; }
  public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores the false answer from hasForward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:biequalityDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:autoattr:biequalityDcl"; }
  /**
   * Each call builds a new BaseTypeRep for the nonterminal instead of returning a shared one.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    {
      // Define fullName at silver:compiler:definition:env:AttributeDclInfo
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          // fullName is the syn child as stored, so a declaration built with syn "a:b" has
          // fullName "a:b".
          return context.childAsIs(i_syn);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 183, 17, 183, 20, 6588, 6591);
        }
        
      };
      // Define compareKey at silver:core
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          // compareKey is the same constant for every node of this production, so ordering by it
          // never separates two such declarations.
          return new StringCatter("silver:compiler:extension:autoattr:biequalityDcl");
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 184, 2, 184, 32, 6595, 6625);
        }
        
      };
      // Define isEqual at silver:core
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        // isEqual pattern-matches the compareTo inherited attribute against this production and
        // compares the three strings pair by pair. The nested thunks are each built and forced at
        // once, so the evaluation order is the order they appear in.
        public final Object eval(DecoratedNode context) {
          return
          new Thunk<Boolean>(
            new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(
                  new Thunk.Evaluable<DecoratedNode>() {
                    public final DecoratedNode eval() {
                      // compareTo is read only when the matcher below forces matchExpr.
                      return ((DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo));
                    }
                  }
                );
                return 
                new Thunk<Boolean>(
                  new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                      // On a failed match the error is built lazily and never demanded; the result is false.
                      Thunk<Boolean> matchFail1 = new Thunk<Boolean>(
                        new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            new Thunk<Boolean>(
                              new Thunk.Evaluable<Boolean>() {
                                public final Boolean eval() {
                                  return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:184:2\n")));
                                }
                              }
                            );
                            return false;
                          }
                        }
                      );
                      // The matcher starts at the compareTo node. If that node is another
                      // production that forwards, it retries on the forward. It repeats until it
                      // reaches a node of this production or a node that does not forward, and the
                      // latter gives false.
                      return 
                      new PatternLazy<DecoratedNode, Boolean>() {
                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            Node scrutineeNode = scrutineeIter.getNode();
                            if (scrutineeNode instanceof PbiequalityDcl) {
                              // Each child of the matched node gets its own thunk, so a string is
                              // forced only if the comparison reaches it.
                              Thunk<StringCatter> pvInh = new Thunk<StringCatter>(
                                new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return ((StringCatter)scrutinee.childAsIs(i_inh));
                                  }
                                }
                              );
                              Thunk<StringCatter> pvSynPartial = new Thunk<StringCatter>(
                                new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return ((StringCatter)scrutinee.childAsIs(i_synPartial));
                                  }
                                }
                              );
                              Thunk<StringCatter> pvSyn = new Thunk<StringCatter>(
                                new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    return ((StringCatter)scrutinee.childAsIs(i_syn));
                                  }
                                }
                              );
                              return 
                              new Thunk<Boolean>(
                                new Thunk.Evaluable<Boolean>() {
                                  public final Boolean eval() {
                                    // matchFail2 and matchFail3 just delegate to matchFail1, so a
                                    // failure at any depth gives the same false.
                                    Thunk<Boolean> matchFail2 = new Thunk<Boolean>(
                                      new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          return matchFail1.eval();
                                        }
                                      }
                                    );
                                    return 
                                    new Thunk<Boolean>(
                                      new Thunk.Evaluable<Boolean>() {
                                        public final Boolean eval() {
                                          Thunk<Boolean> matchFail3 = new Thunk<Boolean>(
                                            new Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                return matchFail2.eval();
                                              }
                                            }
                                          );
                                          return 
                                          new Thunk<Boolean>(
                                            new Thunk.Evaluable<Boolean>() {
                                              public final Boolean eval() {
                                                new Thunk<Boolean>(
                                                  new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      return matchFail3.eval();
                                                    }
                                                  }
                                                );
                                                return 
                                                new Thunk<Boolean>(
                                                  new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      // syn, synPartial and inh rebind the matched node's
                                                      // children and stay lazy until eq forces them.
                                                      Thunk<StringCatter> syn = new Thunk<StringCatter>(
                                                        new Thunk.Evaluable<StringCatter>() {
                                                          public final StringCatter eval() {
                                                            return pvSyn.eval();
                                                          }
                                                        }
                                                      );
                                                      return 
                                                      new Thunk<Boolean>(
                                                        new Thunk.Evaluable<Boolean>() {
                                                          public final Boolean eval() {
                                                            Thunk<StringCatter> synPartial = new Thunk<StringCatter>(
                                                              new Thunk.Evaluable<StringCatter>() {
                                                                public final StringCatter eval() {
                                                                  return pvSynPartial.eval();
                                                                }
                                                              }
                                                            );
                                                            return 
                                                            new Thunk<Boolean>(
                                                              new Thunk.Evaluable<Boolean>() {
                                                                public final Boolean eval() {
                                                                  Thunk<StringCatter> inh = new Thunk<StringCatter>(
                                                                    new Thunk.Evaluable<StringCatter>() {
                                                                      public final StringCatter eval() {
                                                                        return pvInh.eval();
                                                                      }
                                                                    }
                                                                  );
                                                                  // Each test compares this node's lazily held child
                                                                  // with the matched node's child using the String Eq
                                                                  // instance. && stops at the first mismatch: this
                                                                  // (a,b,c) against (a,x,c) forces inh and synPartial,
                                                                  // finds b unequal to x, and never compares syn.
                                                                  return ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_inh), inh}, null)) && ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_synPartial), synPartial}, null)) && ((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_syn), syn}, null));
                                                                }
                                                              }
                                                            ).eval();
                                                          }
                                                        }
                                                      ).eval();
                                                    }
                                                  }
                                                ).eval();
                                              }
                                            }
                                          ).eval();
                                        }
                                      }
                                    ).eval();
                                  }
                                }
                              ).eval();
                            }
                            // A forwarding node is replaced by its forward, and the loop tests the
                            // new scrutinee.
                            if (scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                              continue;
                            }
                            // No match and no forward left: the result is false, and the error
                            // thunk inside matchFail1 is never demanded.
                            return matchFail1.eval();
                          }
                        }
                      }.eval(context, matchExpr.eval());
                    }
                  }
                ).eval();
              }
            }
          ).eval();
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 184, 2, 184, 32, 6595, 6625);
        }
        
      };
      // Define typeScheme at silver:compiler:definition:env:AttributeDclInfo
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          // typeScheme is a monomorphic Bool. A new value is built on each evaluation, with
          // construction origins taken from this node.
          return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 186, 19, 186, 39, 6646, 6666);
        }
        
      };
      // Define isSynthesized at silver:compiler:definition:env:AttributeDclInfo
      synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          // Always marks the attribute as synthesized, consistent with attrDefDispatcher choosing
          // the synthesized definition production below.
          return true;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 187, 22, 187, 26, 6690, 6694);
        }
        
      };
      // Define decoratedAccessHandler at silver:compiler:definition:core
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          return PsynDecoratedAccessHandler.factory;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 189, 31, 189, 56, 6730, 6755);
        }
        
      };
      // Define undecoratedAccessHandler at silver:compiler:definition:core
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          // Invokes a DispatchNodeFactory over accessBounceDecorate, passing
          // synDecoratedAccessHandler's factory as the single argument, and returns the result as
          // the handler.
          return new DispatchNodeFactory(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 190, 33, 190, 80, 6790, 6837);
        }
        
      };
      // Define dataAccessHandler at silver:compiler:definition:core
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          // Data access uses the synthesized data handler's factory directly.
          return PsynDataAccessHandler.factory;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 191, 26, 191, 46, 6865, 6885);
        }
        
      };
      // Define attrDefDispatcher at silver:compiler:definition:core
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          return silver.compiler.definition.core.PsynthesizedAttributeDef.factory;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 192, 26, 192, 49, 6913, 6936);
        }
        
      };
      // Define attributionDispatcher at silver:compiler:definition:core
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          return PdefaultAttributionDcl.factory;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 193, 30, 193, 51, 6998, 7019);
        }
        
      };
      // Define propagateDispatcher at silver:compiler:extension:autoattr
      synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
        public final Object eval(DecoratedNode context) {
          // Passes the inh and synPartial children lazily to propagateBiequalitySyn through a
          // DispatchNodeFactory; syn is not passed.
          return new DispatchNodeFactory(silver.compiler.extension.autoattr.PpropagateBiequalitySyn.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(i_inh), context.childAsIsLazy(i_synPartial)}, null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), 194, 28, 194, 67, 7049, 7088);
        }
        
      };
    }
  }
  /**
   * Shared runtime-type descriptor, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<PbiequalityDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityDcl> {
    /**
     * Rebuilds a node from an AST. It checks the result type, the child count and the exact
     * annotation names in order, then reifies the children as String and the annotations as String
     * and Location. A child failure is rethrown with the child's name and index, so a bad syn AST
     * reports "syn" at index 2.
     */
    public PbiequalityDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;
      final Object a_silver_compiler_definition_env_sourceGrammar;
      final Object a_silver_compiler_definition_env_sourceLocation;
      final Object c_inh;
      final Object c_synPartial;
      final Object c_syn;
      // The same nonterminal type that getType reports.
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Unification with AttributeDclInfo must succeed, or the rebuilt value could not stand where
      // resultType is expected.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityDcl AST.");
      // For example, two child ASTs give "expected 3 child(ren), but got 2."
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityDcl expected 3 child(ren), but got " + childASTs.length + ".");
      {
        final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
        // Arrays.equals requires the same names in the same order, so the two annotations given in
        // reverse order are rejected.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:compiler:extension:autoattr:biequalityDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      {
        try {
          // Reflection.reify turns the child AST into a String value under the given rules. Any
          // SilverException it raises is wrapped in a ChildReifyTraceException.
          c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_inh]);
        } catch (SilverException e1) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "inh", 3, i_inh, e1);
        }
      }
      {
        try {
          c_synPartial = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_synPartial]);
        } catch (SilverException e1) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "synPartial", 3, i_synPartial, e1);
        }
      }
      {
        try {
          c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_syn]);
        } catch (SilverException e1) {
          throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "syn", 3, i_syn, e1);
        }
      }
      {
        try {
          a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
        } catch (SilverException e0) {
          throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "silver:compiler:definition:env:sourceGrammar", e0);
        }
      }
      {
        try {
          a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
        } catch (SilverException e0) {
          throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityDcl", "silver:compiler:definition:env:sourceLocation", e0);
        }
      }
      // The rebuilt node has a null origin and isUniqueInvocation false.
      return new PbiequalityDcl(c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Reads children and annotations by position without checking lengths. Arrays shorter than
     * three and two throw ArrayIndexOutOfBoundsException. The counter is reset to 0 because
     * annotations are indexed from their own array.
     */
    public PbiequalityDcl constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object c_inh = children[counter];
      counter++;
      final Object c_synPartial = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PbiequalityDcl(c_inh, c_synPartial, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() { return "silver:compiler:extension:autoattr:biequalityDcl"; }
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    public String getTypeUnparse() {
      // Children come first, then the annotations after the semicolon, in the order reify and the
      // factory expect.
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String String String; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 2;
    }
    /**
     * occurs_inh comes from NAttributeDclInfo, not from this class.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PbiequalityDcl> getProdleton() { return prodleton; }
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    /**
     * Ignores the origin context and always builds a non-unique node. Annotations are taken by
     * position, sourceGrammar then sourceLocation.
     */
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbiequalityDcl(false, children[i_inh], children[i_synPartial], children[i_syn], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried type: a FunctionTypeRep of arity 3 with annotation names sourceGrammar and
      // sourceLocation is applied in turn to three String child types, then String and Location
      // for the annotations, and finally the AttributeDclInfo result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    public final String toString() { return "silver:compiler:extension:autoattr:biequalityDcl"; }
  }
}
