package com.lornerex.activity

/** The input watcher under the name the short-video screen uses: the same class as SearchTextWatcher. */
typealias InputTextWatcher = SearchTextWatcher
