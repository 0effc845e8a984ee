/*
 * Gives Apollo's compiled-schema types the short and readable names the generated code uses. It
 * wraps the notNull and list type modifiers, and the argument and fragment builders, in small
 * classes whose methods return the wrapper so calls chain. Generated code builds type references
 * first, then arguments and fragments from them. At parse time, n_2.c and its aliases evaluate a
 * selection's boolean expression to decide whether it applies. Nothing here keeps shared state;
 * each builder wrapper owns its own Apollo builder.
 */
package graphql.types

import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BVariable
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.list as apolloList
import com.apollographql.apollo.api.notNull as apolloNotNull
import com.apollographql.apollo.api.evaluate as apolloEvaluate

/*
 * The compiled schema and selections of Apollo Kotlin 4 (com.apollographql.apollo.api, file
 * CompiledGraphQL) under the names the generated code gives them:
 *   t_2, FieldSelection, CompiledField  CompiledField (t_2.a_2/FieldSelection.Builder: its Builder, see src/main/twins)
 *   z_2                                 CompiledSelection
 *   s0_2, ObjectType                    ObjectType
 *   m0_2, InterfaceType                 InterfaceType
 *   q_2, CompiledArgumentDefinition, FieldDefinition   CompiledArgumentDefinition
 *   g0_2, EnumType    a1_2, UnionType   d0_2, ScalarType   CustomScalarType
 *   b0_2 CompiledVariable   r_2 CompiledCondition   CompiledType
 *   v_2, GraphQLTypeRef                 notNull()/list() of a CompiledType
 *   p, FieldArgument                    CompiledArgument.Builder
 *   u_2, InlineFragmentSelection        CompiledFragment.Builder
 *   n_2, TypeConditions                 the BooleanExpression helpers (possibleTypes, variable, evaluate)
 */
typealias t_2 = com.apollographql.apollo.api.CompiledField
/**
 * t_2, FieldSelection and CompiledField are one Apollo type, so a value made under one name passes
 * to code using another with no conversion.
 */
typealias FieldSelection = com.apollographql.apollo.api.CompiledField
typealias CompiledField = com.apollographql.apollo.api.CompiledField
typealias z_2 = CompiledSelection
typealias s0_2 = com.apollographql.apollo.api.ObjectType
typealias ObjectType = com.apollographql.apollo.api.ObjectType
typealias m0_2 = com.apollographql.apollo.api.InterfaceType
typealias InterfaceType = com.apollographql.apollo.api.InterfaceType
typealias q_2 = com.apollographql.apollo.api.CompiledArgumentDefinition
typealias CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition
/**
 * FieldDefinition is the same type as q_2, the definition of an argument, not of a field.
 */
typealias FieldDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition
typealias g0_2 = com.apollographql.apollo.api.EnumType
typealias EnumType = com.apollographql.apollo.api.EnumType
typealias a1_2 = com.apollographql.apollo.api.UnionType
typealias UnionType = com.apollographql.apollo.api.UnionType
/**
 * d0_2 and ScalarType both name Apollo's CustomScalarType.
 */
typealias d0_2 = com.apollographql.apollo.api.CustomScalarType
typealias ScalarType = com.apollographql.apollo.api.CustomScalarType
typealias b0_2 = com.apollographql.apollo.api.CompiledVariable
typealias r_2 = CompiledCondition
/**
 * CompiledType is the common supertype that v_2 and GraphQLTypeRef wrap.
 */
typealias CompiledType = com.apollographql.apollo.api.CompiledType

/** `v_2`: `b(type)` is `type.notNull()`, `a(type)` is `type.list()`. */
object v_2 {
  /**
   * Nesting builds modifiers from the inside out: a(b(String)) is [String!], while b(a(String)) is
   * [String]!.
   */
  fun b(type: CompiledType) = type.apolloNotNull()

  fun a(type: CompiledType) = type.apolloList()
}

/**
 * GraphQLTypeRef holds the same two wrappers as v_2: nonNull is b and list is a.
 */
object GraphQLTypeRef {
  fun nonNull(type: CompiledType) = type.apolloNotNull()

  fun list(type: CompiledType) = type.apolloList()
}

/** `p.a_2(definition)`: CompiledArgument.Builder; `b(value)` is `value(value)`, `a()` is `build()`. */
object p {
  /**
   * Each instance owns one Apollo builder. Calls chain as p.a_2(definition).b(value).a().
   */
  class a_2(definition: CompiledArgumentDefinition) {
    private val builder = CompiledArgument.Builder(definition)

    /**
     * apply returns this wrapper, not Apollo's builder, so the chain stays on p.a_2.
     */
    fun b(value: Any?) = apply { builder.value(value) }

    /**
     * Builds the argument from the definition and the value given to b.
     */
    fun a(): CompiledArgument = builder.build()
  }
}

/**
 * FieldArgument.Builder does the same as p.a_2, under Apollo's own method names.
 */
object FieldArgument {
  class Builder(definition: CompiledArgumentDefinition) {
    private val builder = CompiledArgument.Builder(definition)

    fun value(value: Any?) = apply { builder.value(value) }

    fun build(): CompiledArgument = builder.build()
  }
}

/** `u_2.a_2(typeCondition, possibleTypes)`: CompiledFragment.Builder; `b` condition, `c` selections, `a()` build. */
object u_2 {
  /**
   * The type condition names the fragment's type, and possibleTypes lists the concrete typenames
   * it applies to.
   */
  class a_2(typeCondition: String, possibleTypes: List<String>) {
    private val builder = CompiledFragment.Builder(typeCondition, possibleTypes)

    fun b(condition: List<CompiledCondition>) = apply { builder.condition(condition) }

    fun c(selections: List<CompiledSelection>) = apply { builder.selections(selections) }

    /**
     * Builds from what b and c set, so call it last.
     */
    fun a(): CompiledFragment = builder.build()
  }
}

/**
 * InlineFragmentSelection.Builder offers selections and build only, so conditions can be set only
 * through u_2.a_2.
 */
object InlineFragmentSelection {
  class Builder(typeCondition: String, possibleTypes: List<String>) {
    private val builder = CompiledFragment.Builder(typeCondition, possibleTypes)

    fun selections(selections: List<CompiledSelection>) = apply { builder.selections(selections) }

    fun build(): CompiledFragment = builder.build()
  }
}

/** `n_2`: `f(types)` is `possibleTypes(types)`, `g(name)` is `variable(name)`, `c(...)` is `evaluate(...)`. */
object n_2 {
  /**
   * Gives an expression that is true when the object's typename is one of the given names.
   */
  fun f(vararg typenames: String): BooleanExpression<BPossibleTypes> = com.apollographql.apollo.api.possibleTypes(*typenames)

  /**
   * Gives an expression whose truth comes from the named variable when it is evaluated.
   */
  fun g(name: String): BooleanExpression<BVariable> = com.apollographql.apollo.api.variable(name)

  /**
   * Forwards all four arguments in order to Apollo's evaluate. It gives true when the selection
   * guarded by the expression applies to the current object.
   */
  fun c(
    expression: BooleanExpression<BTerm>,
    falseVariables: Set<String>?,
    typename: String?,
    deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
    path: List<Any>?,
  ): Boolean = expression.apolloEvaluate(falseVariables, typename, deferredFragmentIdentifiers, path)
}

/**
 * possibleTypes, typeSet and typeNames all build the same expression through n_2.f.
 */
object TypeConditions {
  fun possibleTypes(vararg typenames: String) = n_2.f(*typenames)

  fun typeSet(vararg typenames: String) = n_2.f(*typenames)

  fun typeNames(vararg typenames: String) = n_2.f(*typenames)

  /**
   * Passes its arguments to n_2.c by position. The second goes in as the variables set, the fourth
   * as the deferred fragment identifiers and the last as the path, whatever they are called here.
   */
  fun matches(
    possibleTypes: BooleanExpression<BTerm>,
    adapterMap: Set<String>?,
    typename: String?,
    variables: Set<DeferredFragmentIdentifier>?,
    falseCondition: List<Any>?,
  ): Boolean = n_2.c(possibleTypes, adapterMap, typename, variables, falseCondition)

  fun evaluate(
    expression: BooleanExpression<BTerm>,
    falseVariables: Set<String>?,
    typename: String?,
    deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
    path: List<Any>?,
  ): Boolean = n_2.c(expression, falseVariables, typename, deferredFragmentIdentifiers, path)
}

/**
 * Top-level forms of n_2.f and n_2.g, so generated code can call possibleTypes and variable
 * without a qualifier.
 */
fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> = n_2.f(*typenames)

fun variable(name: String): BooleanExpression<BVariable> = n_2.g(name)

/**
 * Calls Apollo's evaluate directly rather than through n_2.c, with the same arguments in the same
 * order.
 */
fun BooleanExpression<BTerm>.evaluate(
  variables: Set<String>?,
  typename: String?,
  deferredFragmentIdentifiers: Set<DeferredFragmentIdentifier>?,
  path: List<Any>?,
): Boolean = apolloEvaluate(variables, typename, deferredFragmentIdentifiers, path)
