package org.talsalin.replylater

/** Default content type: every item gets none. */
val NullContentType: (item: Any?) -> Nothing? = { null }
