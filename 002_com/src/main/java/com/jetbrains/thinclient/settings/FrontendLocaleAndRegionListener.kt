package com.jetbrains.thinclient.settings

/** Listens for changes of the frontend's language and region settings (its logger lives in the file facade). */
class FrontendLocaleAndRegionListener
