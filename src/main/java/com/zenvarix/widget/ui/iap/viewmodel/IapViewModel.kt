/*
 * Adds nothing to ApiViewModel and only passes the repository source up.
 */
package com.zenvarix.widget.ui.iap.viewmodel

import com.zenvarix.widget.ApiViewModel
import com.zenvarix.widget.data.repository.AppRepositorySource

class IapViewModel(appRepositorySource: AppRepositorySource) : ApiViewModel(appRepositorySource)
