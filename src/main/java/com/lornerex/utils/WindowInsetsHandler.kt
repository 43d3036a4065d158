package com.lornerex.utils

/** The insets listener under the name the short-video screen uses: the same class as InsetsPaddingCallback. */
typealias WindowInsetsHandler = InsetsPaddingCallback
