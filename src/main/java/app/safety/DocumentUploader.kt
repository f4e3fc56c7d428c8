/*
 * Uploads a stored onboarding file as a raw octet-stream PUT, filling the path placeholders from
 * the onboarding state.
 */
package app.safety

import app.api.ApiClient

/**
 * The non-null assertion throws if no file is stored under docType.
 */
suspend fun documentUploader(client: ApiClient, viewModel: OnboardingState, docType: String, headers: Map<String, String>) =
    client.upload("PUT /v1/driver/documents/{doc_type}", mapOf("doc_type" to docType), viewModel.documentFiles[docType]!!, "application/octet-stream", headers)

suspend fun vehicleDocumentUploader(client: ApiClient, viewModel: OnboardingState, docType: String, headers: Map<String, String>) =
    client.upload("PUT /v1/driver/vehicles/{id}/documents/{doc_type}", mapOf("id" to viewModel.vehicleId, "doc_type" to docType), viewModel.documentFiles[docType]!!, "application/octet-stream", headers)
