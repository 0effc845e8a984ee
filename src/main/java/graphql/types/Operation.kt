package graphql.types

/**
 * An operation's data must implement Operation.Data, which is itself Executable.Data.
 */
interface Operation<D : Operation.Data> : Executable<D> {
    interface Data : Executable.Data
}
