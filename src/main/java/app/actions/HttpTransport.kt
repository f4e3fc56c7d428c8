package app.actions

/** The HTTP transport of the API client: [WebSocketConnector.executeRequest] over OkHttp. */
public typealias HttpTransport = WebSocketConnector
