package com.bumptech.glide.manager;

/** Glide's RequestManagerRetriever under this name (only a return type of the native members so far). */
public final class u641ufecdufea5ufed9_2 {
    public final RequestManagerRetriever retriever;

    public u641ufecdufea5ufed9_2(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }
}
