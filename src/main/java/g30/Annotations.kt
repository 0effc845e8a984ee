package g30

// Stand for the websocket service library's method annotations (see t20.f_2): `a_2` marks a method
// returning a Flow of what the socket receives (messages, states or events), `b_2` one that sends
// its argument.

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class a_2

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class b_2
