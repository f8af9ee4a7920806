package com.dorlatix.onSite.data.response

/**
 * Concrete ArrayList subclass that fixes the element type to ExampleTextResponseItem.
 */
class ExampleTextResponse : ArrayList<ExampleTextResponseItem>()
