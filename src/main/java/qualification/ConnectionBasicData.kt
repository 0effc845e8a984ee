package qualification

/** The basic data of a connection that a qualification form shows. Its members come with its converter. */
class ConnectionBasicData
