package com.lornerex.activity.tools

/** The parse answer's callback under the name the short-video screen uses: the same class as ShortVideoResultCallback. */
typealias VideoParseCallback = ShortVideoResultCallback
