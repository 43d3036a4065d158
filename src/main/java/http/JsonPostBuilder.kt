package http

/** The string-body POST under the name the short-video screen uses: the same class as request.StringPostRequest. */
typealias JsonPostBuilder = request.StringPostRequest
