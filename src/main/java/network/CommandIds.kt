package network

import app.api.RequestIds

/** A new command id for a trip command (RequestIds makes it). */
fun newCommandId(): String = RequestIds.newCommandId()
