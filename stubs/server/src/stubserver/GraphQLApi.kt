// Stand-in for the app's GraphQL backends (see README, "Stand-in server"): runs the documents the
// app sends with graphql-java against the schema files of one API (schema/core or schema/chat),
// with the data fetchers that the areas register, over the in-memory store.
package stubserver

import graphql.ExecutionInput
import graphql.ExecutionResult
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.ErrorType
import graphql.GraphQLError
import graphql.language.SourceLocation
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerParameters
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.execution.CoercedVariables
import graphql.execution.SubscriptionExecutionStrategy
import graphql.language.ArrayValue
import graphql.language.AstPrinter
import graphql.language.Field
import graphql.language.OperationDefinition
import graphql.parser.Parser
import graphql.language.BooleanValue
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.InterfaceTypeDefinition
import graphql.language.NullValue
import graphql.language.ObjectValue
import graphql.language.StringValue
import graphql.language.UnionTypeDefinition
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLSchema
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeDefinitionRegistry
import graphql.schema.idl.TypeRuntimeWiring
import java.io.File
import java.util.Locale
import java.util.concurrent.CompletableFuture

/** What the data fetchers of an area work with. */
class Backend(val settings: Settings, val store: Store, val tokens: Tokens)

/** One area's server side: registers the data fetchers of its operations' fields. */
fun interface Area {
    fun wire(wiring: Wiring)
}

/** Collects data fetchers per type and field; several areas may add fields to the same type. */
class Wiring(val backend: Backend) {
    val fetchers = LinkedHashMap<String, LinkedHashMap<String, DataFetcher<Any?>>>()
    /** Root fields the app's documents name alike with another argument and another type: (field, argument) to the field served. */
    val overloads = LinkedHashMap<Pair<String, String>, String>()

    fun type(typeName: String, block: TypeFetchers.() -> Unit) {
        TypeFetchers(fetchers.getOrPut(typeName) { LinkedHashMap() }).block()
    }

    class TypeFetchers(private val map: MutableMap<String, DataFetcher<Any?>>) {
        fun field(name: String, fetcher: (DataFetchingEnvironment) -> Any?) {
            map[name] = DataFetcher<Any?> { env -> fetcher(env) }
        }
    }
}

class Unauthorized : RuntimeException("Unauthorized: sign in first")

/** A refusal answered as an error with the "code" the app reads (NOT_ALLOWED, SESSION_REVOKED...). */
class Refused(val code: String, message: String) : RuntimeException(message)

class GraphQLApi(schemaDir: File, areas: List<Area>, private val backend: Backend) {
    val schema: GraphQLSchema
    private val graphQL: GraphQL
    private val overloads: Map<Pair<String, String>, String>

    init {
        val registry = TypeDefinitionRegistry()
        val files = schemaDir.listFiles { f -> f.name.endsWith(".graphqls") }?.sortedBy { it.name }.orEmpty()
        require(files.isNotEmpty()) { "no schema files in $schemaDir" }
        files.forEach { registry.merge(SchemaParser().parse(it)) }
        val runtime = RuntimeWiring.newRuntimeWiring()
        registry.scalars().keys.filter { it !in STANDARD_SCALARS }.forEach { runtime.scalar(passThroughScalar(it)) }
        val interfaces: List<InterfaceTypeDefinition> = registry.getTypes(InterfaceTypeDefinition::class.java)
        val unions: List<UnionTypeDefinition> = registry.getTypes(UnionTypeDefinition::class.java)
        val abstractNames: List<String> = interfaces.map { it.name } + unions.map { it.name }
        for (name in abstractNames) runtime.type(TypeRuntimeWiring.newTypeWiring(name).typeResolver(byTypename))
        val wiring = Wiring(backend)
        areas.forEach { it.wire(wiring) }
        overloads = wiring.overloads
        for ((type, fields) in wiring.fetchers) {
            val typeWiring = TypeRuntimeWiring.newTypeWiring(type)
            for ((field, fetcher) in fields) typeWiring.dataFetcher(field, fetcher)
            runtime.type(typeWiring)
        }
        schema = SchemaGenerator().makeExecutableSchema(registry, runtime.build())
        graphQL = GraphQL.newGraphQL(schema)
            .defaultDataFetcherExceptionHandler(errors)
            .subscriptionExecutionStrategy(SubscriptionExecutionStrategy(errors))
            .build()
    }

    /** Runs one request of Apollo's format {query, operationName, variables} for the bearer [token]. */
    @Suppress("UNCHECKED_CAST")
    fun execute(request: Map<String, Any?>, token: String?): ExecutionResult {
        val userId = backend.tokens.userOf(token)
        val input = ExecutionInput.newExecutionInput()
            .query(served(request["query"] as? String ?: ""))
            .operationName(request["operationName"] as? String)
            .variables((request["variables"] as? Map<String, Any?>).orEmpty())
            .graphQLContext { it.of(USER_ID, userId ?: NO_USER).of(TOKEN, token ?: "") }
            .build()
        return graphQL.execute(input)
    }

    /** [query] with each root field of [overloads] called with its argument renamed to the field served (keeping its response key). */
    private fun served(query: String): String {
        if (overloads.keys.none { it.first in query }) return query
        val document = runCatching { Parser.parse(query) }.getOrNull() ?: return query
        var renamed = false
        val definitions = document.definitions.map { definition ->
            if (definition !is OperationDefinition) return@map definition
            val selections = definition.selectionSet.selections.map { selection ->
                val into = (selection as? Field)?.let { f -> f.arguments.firstNotNullOfOrNull { overloads[f.name to it.name] } }
                if (into == null) selection else {
                    renamed = true
                    val field = selection as Field
                    field.transform { it.name(into).alias(field.alias ?: field.name) }
                }
            }
            definition.transform { it.selectionSet(definition.selectionSet.transform { b -> b.selections(selections) }) }
        }
        return if (renamed) AstPrinter.printAst(document.transform { it.definitions(definitions) }) else query
    }

    companion object {
        const val USER_ID = "userId"
        const val TOKEN = "token"
        private const val NO_USER = ""
        private val STANDARD_SCALARS = setOf("String", "Int", "Float", "Boolean", "ID")

        /** The result as JSON text; an unauthorized error also carries statusCode 401, as the app reads it. */
        fun toJson(result: ExecutionResult): String {
            val spec = result.toSpecification()
            @Suppress("UNCHECKED_CAST")
            (spec["errors"] as? List<MutableMap<String, Any?>>)?.forEach { error ->
                if ((error["extensions"] as? Map<*, *>)?.get("code") == "INVALID_CREDENTIAL") error["statusCode"] = 401
            }
            return Store.gson.toJson(spec)
        }

        private val byTypename = object : TypeResolver {
            override fun getType(env: graphql.TypeResolutionEnvironment): graphql.schema.GraphQLObjectType? {
                val source: Any? = env.getObject()
                val name = (source as? Map<*, *>)?.get("__typename") as? String
                if (name != null) return env.schema.getObjectType(name)
                val abstractType = env.fieldType as? graphql.schema.GraphQLInterfaceType ?: return null
                return env.schema.getImplementations(abstractType)?.singleOrNull()
            }
        }

        private val errors = object : DataFetcherExceptionHandler {
            override fun handleException(params: DataFetcherExceptionHandlerParameters): CompletableFuture<DataFetcherExceptionHandlerResult> {
                val thrown: Throwable = params.exception
                val e: Throwable = if (thrown is java.util.concurrent.CompletionException && thrown.cause != null) thrown.cause!! else thrown
                val code = when (e) {
                    is Unauthorized -> "INVALID_CREDENTIAL"
                    is Store.NotFound -> "NOT_FOUND"
                    is Refused -> e.code
                    else -> "BAD_REQUEST"
                }
                val error = StubError(e.message ?: e.toString(), code, params.path.toList())
                return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build())
            }
        }

        /** Custom scalars (dates, ids, tokens) travel as the JSON values the store holds. */
        private fun passThroughScalar(name: String): GraphQLScalarType = GraphQLScalarType.newScalar().name(name)
            .coercing(object : Coercing<Any, Any> {
                override fun serialize(dataFetcherResult: Any, graphQLContext: GraphQLContext, locale: Locale): Any = dataFetcherResult
                override fun parseValue(input: Any, graphQLContext: GraphQLContext, locale: Locale): Any = input
                override fun parseLiteral(input: Value<*>, variables: CoercedVariables, graphQLContext: GraphQLContext, locale: Locale): Any? = literal(input)
            }).build()

        private fun literal(value: Value<*>): Any? = when (value) {
            is StringValue -> value.value
            is IntValue -> value.value.toLong()
            is FloatValue -> value.value.toDouble()
            is BooleanValue -> value.isValue
            is NullValue -> null
            is ArrayValue -> value.values.map { literal(it) }
            is ObjectValue -> value.objectFields.associate { it.name to literal(it.value) }
            else -> value.toString()
        }
    }
}

/** The signed-in user of the request, or null for a guest. */
fun DataFetchingEnvironment.userId(): String? =
    graphQlContext.get<String>(GraphQLApi.USER_ID)?.takeIf { it.isNotEmpty() }

fun DataFetchingEnvironment.requireUser(): String = userId() ?: throw Unauthorized()

fun DataFetchingEnvironment.map(): Map<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    return getSource<Any>() as Map<String, Any?>
}

@Suppress("UNCHECKED_CAST")
fun DataFetchingEnvironment.input(name: String): Map<String, Any?> = (getArgument<Any>(name) as? Map<String, Any?>).orEmpty()

/** An error of a data fetcher, with the "code" extension the app reads. */
class StubError(private val text: String, private val code: String, private val at: List<Any>) : GraphQLError {
    override fun getMessage(): String = text
    override fun getLocations(): List<SourceLocation>? = null
    override fun getErrorType(): ErrorType = ErrorType.DataFetchingException
    override fun getPath(): List<Any> = at
    override fun getExtensions(): Map<String, Any> = mapOf("code" to code)
}
