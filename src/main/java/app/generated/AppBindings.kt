package app.generated

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.modules.AppContextModule
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The objects of the application graph, in the form Dagger generates them: each one built once,
 * on first use, from the module classes of app/di and app/di3 and from the constructors, and handed
 * to the components (ApplicationGraph, FeatureGraph, FragmentGraph, ...) through its getter. View
 * models are built anew by the view model component from [viewModelProviders]; the workers by
 * [workerFactory].
 *
 * Only the objects whose classes are in the build stand here; the others wait, in the same form,
 * in pending/src/main/java/app/generated/AppBindings.kt (see pending/README.md).
 */
internal class AppBindings(private val appContextModule: AppContextModule) {

    val application: Application get() = appContextModule.provideApplication()

    private val di3PreferencesModule = app.di3.PreferencesModule()
    private val diSchedulerModule = app.di.SchedulerModule()
    private val diAppModule = app.di.AppModule()
    private val di3IntercomModule = app.di3.IntercomModule()
    private val di3NetworkModule = app.di3.NetworkModule()
    private val di3ServicesModule = app.di3.ServicesModule()
    private val diCoroutineDispatchers = app.di.CoroutineDispatchers()

    /** The app's Context: the application's, in the language the user picked. */
    val context: Context by lazy { diAppModule.provideContext(application, contextWithLocaleGenerator) }

    val contextWithLocaleGenerator: com.dravono.apps.core.common.ContextWithLocaleGenerator by lazy { com.dravono.apps.core.common.ContextWithLocaleGenerator() }
    val networkExceptionValidator: com.dravono.apps.core.graphql.NetworkExceptionValidator by lazy { com.dravono.apps.core.graphql.NetworkExceptionValidator() }
    val eventViewsLayoutConverter: app.eventview.EventViewsLayoutConverter by lazy { app.eventview.EventViewsLayoutConverter() }
    val sponsorCategoryDataConverter: app.sponsor.SponsorCategoryDataConverter by lazy { app.sponsor.SponsorCategoryDataConverter() }
    val bannerDataConverter: app.banner.BannerDataConverter by lazy { app.banner.BannerDataConverter() }
    val eventExhibitorQualificationDataConverter: app.qualification.EventExhibitorQualificationDataConverter by lazy { app.qualification.EventExhibitorQualificationDataConverter() }
    val preferencesMigrator: preferencesmigration.PreferencesMigrator by lazy { preferencesmigration.PreferencesMigrator() }
    val linkValidator: links.LinkValidator by lazy { links.LinkValidator(config) }
    val applicationScope: CoroutineScope by lazy { app.di3.AppModule.provideCoroutineScope() }

    val ioDispatcher: CoroutineDispatcher get() = diCoroutineDispatchers.getIoDispatcher()

    val playAppUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager by lazy { AppUpdateManagerFactory.create(context) }

    val sharedPreferences: android.content.SharedPreferences by lazy { di3PreferencesModule.provideSharedPreferences(context) }  // also ['provideAppPreferences']
    val preferencesManager: com.dravono.apps.core.data.PreferencesManager by lazy { com.dravono.apps.core.data.PreferencesManager(preferences = sharedPreferences) }
    // The HTTP clients (interceptors of core/data/network, HttpClientFactory) and the GraphQL clients:
    // core (cached, CacheAndNetwork), core auth (no authenticator: it refreshes the tokens), chat.
    val apolloUnauthorizedInterceptor: com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor by lazy { com.dravono.apps.core.data.network.interceptor.ApolloUnauthorizedInterceptor(gson = gson) }
    val jwtValidator: api.JwtValidator by lazy { api.JwtValidator() }
    val accessTokenManager: com.dravono.apps.core.data.network.interceptor.AccessTokenManager by lazy { com.dravono.apps.core.data.network.interceptor.AccessTokenManager(sessionManager = sessionManager, authorizationClientProvider = Provider { authorizationAccessApiClient }, jwtValidator = jwtValidator) }
    val authorizationHeaderInterceptor: com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor by lazy { com.dravono.apps.core.data.network.interceptor.AuthorizationHeaderInterceptor(sessionManager = sessionManager, accessTokenManager = accessTokenManager, preferencesManager = preferencesManager) }
    val accessTokenAuthenticator: com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator by lazy { com.dravono.apps.core.data.network.interceptor.AccessTokenAuthenticator(sessionManager = sessionManager, accessTokenManager = accessTokenManager) }
    val clientHeaderInterceptor: com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor by lazy { com.dravono.apps.core.data.network.interceptor.ClientHeaderInterceptor(config = config) }
    val httpClientFactory: api.HttpClientFactory by lazy { api.HttpClientFactory(context = context, networkLogger = null, graphqlUnauthorizedInterceptor = apolloUnauthorizedInterceptor, dravonoHeadersInterceptor = authorizationHeaderInterceptor, authenticator = accessTokenAuthenticator, clientHeaderInterceptor = clientHeaderInterceptor) }
    val okHttpClient: pb0.d0_2 by lazy { app.di3.AppModule.provideApolloClient(httpClientFactory.createAuthenticatedClient()) }
    val coreClientFactory: com.dravono.apps.core.data.graphql.core.CoreClientFactory by lazy { com.dravono.apps.core.data.graphql.core.CoreClientFactory(context = context, okHttpClient = okHttpClient, okHttpClientForAuth = httpClientFactory.createTimeoutClient(), config = config) }
    val apolloClient: com.apollographql.apollo.ApolloClient by lazy { coreClientFactory.createCachedClient() }
    val authApolloClient: com.apollographql.apollo.ApolloClient by lazy { coreClientFactory.createAuthClient() }
    val chatApolloClient: com.apollographql.apollo.ApolloClient by lazy { com.dravono.apps.core.data.graphql.core.ApolloClientFactory(config = config, okHttpClient = app.di3.AppModule.provideSubscriptionClient(okHttpClient)).createApolloClient() }
    val chatsRepository: com.dravono.apps.core.data.ChatsRepository by lazy { com.dravono.apps.core.data.ChatsRepository(apolloClient = chatApolloClient, sessionManager = sessionManager) }
    val participantConverter: chatmodel.ParticipantConverter by lazy { chatmodel.ParticipantConverter() }
    val payloadErrorHandler: com.dravono.apps.core.data.graphql.PayloadErrorHandler by lazy { com.dravono.apps.core.data.graphql.PayloadErrorHandler() }
    val paginationInputFactory: com.dravono.apps.core.data.graphql.PaginationInputFactory by lazy { com.dravono.apps.core.data.graphql.PaginationInputFactory() }
    val coreApolloClient: com.dravono.apps.core.data.graphql.CoreApolloClient by lazy { com.dravono.apps.core.data.graphql.CoreApolloClient(apolloClient = apolloClient, graphqlResponseErrorConverter = payloadErrorHandler, paginationGenerator = paginationInputFactory) }
    val schedulerProvider: app.schedulers.SchedulerProvider by lazy { diSchedulerModule.provideSchedulers() }
    val configRepository: com.dravono.apps.core.data.ConfigRepository by lazy { com.dravono.apps.core.data.ConfigRepository(preferencesManager = preferencesManager, coreApolloClient = coreApolloClient, schedulerProvider = schedulerProvider, appConfigConverter = converter.AppConfigConverter(), ioDispatcher = ioDispatcher) }
    val appColoringProvider: app.theme2.AppColoringProvider by lazy { app.theme2.AppColoringProvider(context = context, configRepository = configRepository, themeModeProvider = preferencesManager) }
    val errorMessageHandler: com.dravono.apps.core.ui.base.ErrorMessageHandler by lazy { com.dravono.apps.core.ui.base.ErrorMessageHandler() }
    val configInitializer: app.di2.ConfigInitializer by lazy { app.di2.ConfigInitializer(configRepository = configRepository) }
    val appUpdateManager: update.AppUpdateManager by lazy { update.AppUpdateManager(playAppUpdateManager = playAppUpdateManager) }
    val selectedCommunityRepository: com.dravono.apps.core.data.SelectedCommunityRepository by lazy { com.dravono.apps.core.data.SelectedCommunityRepository(preferencesManager = preferencesManager) }
    val valueHolder: com.dravono.apps.feature.community.event.details.ValueHolder by lazy { com.dravono.apps.feature.community.event.details.ValueHolder() }
    val profileActionMapper: com.dravono.apps.android.ui.main.ProfileActionMapper by lazy { com.dravono.apps.android.ui.main.ProfileActionMapper() }
    val intentNavigator: app.di2.IntentNavigator by lazy { app.di2.IntentNavigator() }
    val gson: com.google.gson.Gson by lazy { diAppModule.provideGson() }
    val secureSessionStore: preferences.SecureSessionStore by lazy { preferences.SecureSessionStore(preferences = sessionPreferences, gson = gson) }
    val sessionManager: com.dravono.apps.core.data.SessionManager by lazy { com.dravono.apps.core.data.SessionManager(sessionPreferencesManager = secureSessionStore) }
    val registrationTypeMapper: app.registration.RegistrationTypeMapper by lazy { app.registration.RegistrationTypeMapper() }
    val registrationSettingsMapper: app.event.RegistrationSettingsMapper by lazy { app.event.RegistrationSettingsMapper(registrationTypeConverter = registrationTypeMapper) }
    val eventTypeMapper: app.event.EventTypeMapper by lazy { app.event.EventTypeMapper() }
    val basicEventDataConverter: app.event.BasicEventDataConverter by lazy { app.event.BasicEventDataConverter(registrationSettingsConverter = registrationSettingsMapper, typeConverter = eventTypeMapper) }
    val eventPersonBasicInfoMapper: app.event.person.EventPersonBasicInfoMapper by lazy { app.event.person.EventPersonBasicInfoMapper() }
    val eventAiAgentMapper: app.event.EventAiAgentMapper by lazy { app.event.EventAiAgentMapper() }
    val userTermResponseMapper: app.userterms.model.UserTermResponseMapper by lazy { app.userterms.model.UserTermResponseMapper() }
    val configurationMapper: app.event.ConfigurationMapper by lazy { app.event.ConfigurationMapper() }
    val dateProvider: com.dravono.apps.core.common.DateProvider by lazy { com.dravono.apps.core.common.DateProvider() }
    val resources: android.content.res.Resources by lazy { diAppModule.provideResources(context) }
    val resourceProvider: com.dravono.apps.core.common.ResourceProvider by lazy { com.dravono.apps.core.common.ResourceProvider(resources = resources) }
    val errorMessageProvider: com.dravono.apps.core.ui.ErrorMessageProvider by lazy { com.dravono.apps.core.ui.ErrorMessageProvider(stringResourceProvider = resourceProvider, networkExceptionValidator = networkExceptionValidator) }
    /** The app's hosts, pointed at another server by the `dravono.server` setting (app.di3.ServerAddress). */
    val config: app.config2.AppConfig by lazy { app.di3.ServerAddress.pointAt(app.di3.AppModule.provideAppConfig()) }
    val fileUploadClient: com.dravono.apps.core.data.graphql.FileUploadClient by lazy { com.dravono.apps.core.data.graphql.FileUploadClient(config = config, gson = gson, networkLogger = null) }
    val presenceStatusMapper: app.event.person.PresenceStatusMapper by lazy { app.event.person.PresenceStatusMapper() }
    val connectionStatusMapper: connections.ConnectionStatusMapper by lazy { connections.ConnectionStatusMapper() }
    val userInfoConverter: app.connection2.UserInfoConverter by lazy { app.connection2.UserInfoConverter(connectionStatusConverter = connectionStatusMapper) }
    val userInfoMapper: app.event.person.UserInfoMapper by lazy { app.event.person.UserInfoMapper(userPresenceStatusConverter = presenceStatusMapper, userDetailsConverter = userInfoConverter) }
    val aggregationConverter: event.AggregationConverter by lazy { event.AggregationConverter() }
    val basicPersonInfoConverter: app.event.person.BasicPersonInfoConverter by lazy { app.event.person.BasicPersonInfoConverter(userInfoConverter = userInfoMapper, aggregationConverter = aggregationConverter) }
    val scanCodeErrorConverter: app.scan.result.ScanCodeErrorConverter by lazy { app.scan.result.ScanCodeErrorConverter() }
    val scanCodeFailureConverter: app.scan.result.ScanCodeFailureConverter by lazy { app.scan.result.ScanCodeFailureConverter(scanCodeErrorConverter = scanCodeErrorConverter) }
    val scanBadgeResultConverter: app.scan.result.ScanBadgeResultConverter by lazy { app.scan.result.ScanBadgeResultConverter(peopleConverter = basicPersonInfoConverter, scanCodeFailureConverter = scanCodeFailureConverter) }
    val requestStatusMapper: app.request.RequestStatusMapper by lazy { app.request.RequestStatusMapper() }
    val publicPersonConverter: app.connection2.PublicPersonConverter by lazy { app.connection2.PublicPersonConverter(userInfoConverter = userInfoMapper) }
    val contactConnectionInfoConverter: app.connection2.ContactConnectionInfoConverter by lazy { app.connection2.ContactConnectionInfoConverter() }
    val connectionConverter: app.connection2.ConnectionConverter by lazy { app.connection2.ConnectionConverter(contactConnectionInfoConverter = contactConnectionInfoConverter, basicEventDataConverter = basicEventDataConverter) }
    val personStatusChangeStore: com.dravono.apps.core.data.PersonStatusChangeStore by lazy { com.dravono.apps.core.data.PersonStatusChangeStore() }
    val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics by lazy { app.di3.AppModule.provideAnalytics(context) }
    val feedbackFormPreferences: app.feedback.FeedbackFormPreferences by lazy { app.feedback.FeedbackFormPreferences(preferences = sharedPreferences) }
    val feedbackShownCounter: com.dravono.apps.feature.community.event.details.feedback.FeedbackShownCounter by lazy { com.dravono.apps.feature.community.event.details.feedback.FeedbackShownCounter(feedbackFeatureStorage = feedbackFormPreferences) }
    val firebaseMessaging: com.google.firebase.messaging.FirebaseMessaging by lazy { app.di3.AppModule.provideMessaging() }
    val exhibitorPermissionsDataSource: com.dravono.apps.core.data.graphql.core.ExhibitorPermissionsDataSource by lazy { com.dravono.apps.core.data.graphql.core.ExhibitorPermissionsDataSource(apolloClient = apolloClient) }
    val authorizationAccessApiClient: com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient by lazy { com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient(client = authApolloClient, ioDispatcher = ioDispatcher) }
    val selfUserConverter: app.connection2.SelfUserConverter by lazy { app.connection2.SelfUserConverter() }
    val socialNetworkMapper: com.dravono.apps.core.data.SocialNetworkMapper by lazy { com.dravono.apps.core.data.SocialNetworkMapper() }
    val baseFieldDefinitionDataMapper: app.customfield.BaseFieldDefinitionDataMapper by lazy { app.customfield.BaseFieldDefinitionDataMapper() }
    val formFieldDefinitionUnionDomainConverter: form.FieldDefinitionUnionDomainConverter by lazy { form.FieldDefinitionUnionDomainConverter(fieldDefinitionDomainConverter = app.customfield.CustomFieldDefinitionConverter(baseFieldDefinitionConverter = baseFieldDefinitionDataMapper)) }
    val formRepository: com.dravono.apps.core.data.repository.FormRepository by lazy { com.dravono.apps.core.data.repository.FormsRepository(client = com.dravono.apps.core.data.graphql.core.FormsDataSource(apolloClient = apolloClient, paginationGenerator = paginationInputFactory), paginationDataConverter = paginationDataConverter, formDataConverter = form.FormDataConverter(fieldDefinitionUnionDomainConverter = formFieldDefinitionUnionDomainConverter, typeConverter = form.FormTypeConverter(), fieldWithRepliesConverter = form.FieldWithRepliesConverter(selectFieldValueConverter = app.customfield.SelectFieldValueConverter(), fieldDefinitionUnionDomainConverter = formFieldDefinitionUnionDomainConverter)), ioDispatcher = ioDispatcher) }
    val formsViewModelFactory: com.dravono.apps.feature.chat.form.FormsViewModel.FormsViewModelFactory = object : com.dravono.apps.feature.chat.form.FormsViewModel.FormsViewModelFactory { override fun create(sessionId: String, eventId: String): com.dravono.apps.feature.chat.form.FormsViewModel = com.dravono.apps.feature.chat.form.FormsViewModel(sessionId = sessionId, suppliedEventId = eventId, baseDependencies = baseDependencies, formsRepository = formRepository, mapper = com.dravono.apps.feature.chat.form.FormFragmentMapper(dateProvider = dateProvider, formReplyToCheckableResultConverter = com.dravono.apps.feature.chat.form.FormReplyMapper())) }
    val fieldDomainConverter: app.customfield.FieldDomainConverter by lazy { app.customfield.FieldDomainConverter(baseFieldDefinitionConverter = baseFieldDefinitionDataMapper) }
    val socialMediaDataConverter: com.dravono.apps.core.data.model.SocialMediaDataConverter by lazy { com.dravono.apps.core.data.model.SocialMediaDataConverter(socialNetworkMapper = socialNetworkMapper) }
    val baseRequestMapper: app.request.BaseRequestMapper by lazy { app.request.BaseRequestMapper(peopleConverter = basicPersonInfoConverter, requestStatusConverter = requestStatusMapper) }
    val updateEventPersonInputMapper: app.event.person.UpdateEventPersonInputMapper by lazy { app.event.person.UpdateEventPersonInputMapper(socialNetworkTypeConverter = socialNetworkMapper) }
    val corePersonApiClient: com.dravono.apps.core.data.graphql.core.CorePersonApiClient by lazy { com.dravono.apps.core.data.graphql.core.CorePersonApiClient(apolloClient = apolloClient, updateEventPersonInputGenerator = updateEventPersonInputMapper, graphqlResponseErrorConverter = payloadErrorHandler, ioDispatcher = ioDispatcher) }
    val featuredCardConverter: app.event.person.FeaturedCardConverter by lazy { app.event.person.FeaturedCardConverter(userInfoConverter = userInfoMapper, aggregationConverter = aggregationConverter, fieldDomainConverter = fieldDomainConverter, commonConnectionMinimalInfoConverter = featuredCardMapper) }
    val peopleListConverter: app.event.person.PeopleListConverter by lazy { app.event.person.PeopleListConverter(viewModeConverter = viewModeMapper, eventPeopleConverter = basicPersonInfoConverter, paginationDataConverter = paginationDataConverter, peopleListViewSortConverter = peopleListViewSortConverter, peopleViewFeaturedCardConverter = featuredCardConverter, eventAdvertisementDataConverter = eventAdvertisementConverter, eventFilterDataConverter = app.event.filter.EventFilterDataConverter()) }
    val connectionStatusConverter: people.converter.ConnectionStatusConverter by lazy { people.converter.ConnectionStatusConverter() }
    val personStatusConverter: people.converter.PersonStatusConverter by lazy { people.converter.PersonStatusConverter(connectionStatusConverter = connectionStatusConverter) }
    val personConverter: people.converter.PersonConverter by lazy { people.converter.PersonConverter(personStatusConverter = personStatusConverter) }
    val peopleListMapper: com.dravono.apps.feature.people.list.PeopleListMapper by lazy { com.dravono.apps.feature.people.list.PeopleListMapper(peopleViewFeaturedCardConverter = people.converter.PeopleViewFeaturedCardConverter(personStatusConverter = personStatusConverter, personCustomFieldsWithoutSectionGenerator = customfields.PersonCustomFieldsWithoutSectionGenerator(customFieldMapper = com.dravono.apps.feature.people.person.generators.CustomFieldMapper())), recommendedPeopleGenerator = com.dravono.apps.feature.people.list.RecommendedPeopleGenerator(stringResourceProvider = resourceProvider, basicPersonInfoConverter = personConverter), onlinePeopleGenerator = com.dravono.apps.feature.people.list.OnlinePeopleGenerator(basicPersonInfoConverter = personConverter, stringResourceProvider = resourceProvider)) }
    val onlinePeopleConverter: app.event.person.OnlinePeopleConverter by lazy { app.event.person.OnlinePeopleConverter(basicPeoplePaginatedConverter = paginatedPeopleConverter) }
    val eventPeopleListViewFilterConverter: app.event.person.EventPeopleListViewFilterConverter by lazy { app.event.person.EventPeopleListViewFilterConverter() }
    val eventPersonProfileConverter2: app.connection2.EventPersonProfileConverter2 by lazy { app.connection2.EventPersonProfileConverter2(editableProfileFieldConverter = editableProfileFieldConverter, fieldDomainConverter = fieldDomainConverter) }
    val updateEventPersonInputConverter: app.event.person.UpdateEventPersonInputConverter by lazy { app.event.person.UpdateEventPersonInputConverter() }
    val textFieldInputConverter: app.customfield.input.TextFieldInputConverter by lazy { app.customfield.input.TextFieldInputConverter() }
    val numberFieldInputConverter: app.customfield.input.NumberFieldInputConverter by lazy { app.customfield.input.NumberFieldInputConverter() }
    val dateFieldInputConverter: app.customfield.input.DateFieldInputConverter by lazy { app.customfield.input.DateFieldInputConverter() }
    val customFieldInputMapper: app.customfield.input.CustomFieldInputMapper by lazy { app.customfield.input.CustomFieldInputMapper(textFieldConverter = textFieldInputConverter, numberFieldConverter = numberFieldInputConverter, dateFieldConverter = dateFieldInputConverter) }
    val personRepository: com.dravono.apps.core.data.repository.PersonRepository by lazy { com.dravono.apps.core.data.repository.PersonRepository(corePersonApiClient = corePersonApiClient, eventPersonApiToDomainDataConverter = eventPersonDomainConverter, eventPersonProfileApiToDomainDataConverter = eventPersonProfileWithFieldDefinitionsConverter, peopleListDomainDataConverter = peopleListConverter, onlinePeopleConverter = onlinePeopleConverter, eventPeopleSortInputConverter = peopleSortInputMapper, peopleListViewFilterInputConverter = eventPeopleListViewFilterConverter, selfEventPersonIdsConverter = selfEventPersonIdsConverter, selfEventPersonProfileConverter = eventPersonProfileConverter2, profileUpdateEventPersonInputGenerator = updateEventPersonInputConverter, customFieldInputConverter = customFieldInputMapper, ioDispatcher = ioDispatcher) }
    val pendingRequestsConverter: app.connection2.PendingRequestsConverter by lazy { app.connection2.PendingRequestsConverter(baseRequestDataConverter = baseRequestMapper, userDetailsConverter = userInfoConverter) }
    val baseEventPersonConverter: app.connection2.BaseEventPersonConverter by lazy { app.connection2.BaseEventPersonConverter(addressConverter = addressConverter) }
    val eventPersonProfileConverter: app.connection2.EventPersonProfileConverter by lazy { app.connection2.EventPersonProfileConverter(connectionInfoConverter = basicConnectionInfoConverter, userInfoConverter = pendingRequestsConverter, socialMediaDataConverter = socialMediaDataConverter, baseEventPersonConverter = baseEventPersonConverter, editableProfileFieldConverter = editableProfileFieldConverter) }
    val eventPersonDomainConverter: app.connection2.EventPersonDomainConverter by lazy { app.connection2.EventPersonDomainConverter(meetingDetailsQueryConverter = meetingDetailsConverter, fieldDomainConverter = fieldDomainConverter, basicEventDataConverter = basicEventDataConverter, profileDomainDataConverter = eventPersonProfileConverter, exhibitorSummaryConverter = exhibitorConverter, sessionDetailsApiToDomainModelConverter = sessionDetailsConverter, eventPeopleConverter = basicPersonInfoConverter) }
    val eventPersonProfileWithFieldDefinitionsConverter: app.connection2.EventPersonProfileWithFieldDefinitionsConverter by lazy { app.connection2.EventPersonProfileWithFieldDefinitionsConverter(baseEventPersonConverter = baseEventPersonConverter, socialMediaDataConverter = socialMediaDataConverter, editableProfileFieldConverter = editableProfileFieldConverter, fieldDomainConverter = fieldDomainConverter) }
    val bookmarkApiToBookmarkStateConverter: com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter by lazy { com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter() }
    val eventPersonConverter: app.event.EventPersonConverter by lazy { app.event.EventPersonConverter(aggregationConverter = aggregationConverter, userDetailsConverter = userInfoMapper) }
    val participationStatusMapper: app.meeting.ParticipationStatusMapper by lazy { app.meeting.ParticipationStatusMapper() }
    val attendanceFeedbackMapper: app.meeting.AttendanceFeedbackMapper by lazy { app.meeting.AttendanceFeedbackMapper() }
    val roundtableDataConverter: app.meeting.RoundtableDataConverter by lazy { app.meeting.RoundtableDataConverter() }
    val meetingStatusMapper: app.meeting.MeetingStatusMapper by lazy { app.meeting.MeetingStatusMapper() }
    val explanationMapper: app.meeting.ExplanationMapper by lazy { app.meeting.ExplanationMapper() }
    val placeConverter: schedule.PlaceConverter by lazy { schedule.PlaceConverter() }
    val rescheduledMeetingMapper: app.meeting.RescheduledMeetingMapper by lazy { app.meeting.RescheduledMeetingMapper(meetingPlaceConverter = placeConverter) }
    val basicConnectionInfoConverter: app.connection2.BasicConnectionInfoConverter by lazy { app.connection2.BasicConnectionInfoConverter() }
    val editableProfileFieldConverter: app.connection2.EditableProfileFieldConverter by lazy { app.connection2.EditableProfileFieldConverter() }
    val viewModeMapper: event.ViewModeMapper by lazy { event.ViewModeMapper() }
    val paginationDataConverter: event.PaginationDataConverter by lazy { event.PaginationDataConverter() }
    val peopleListViewSortConverter: app.event.person.PeopleListViewSortConverter by lazy { app.event.person.PeopleListViewSortConverter() }
    val featuredCardMapper: app.event.person.FeaturedCardMapper by lazy { app.event.person.FeaturedCardMapper() }
    val paginatedPeopleConverter: app.event.person.PaginatedPeopleConverter by lazy { app.event.person.PaginatedPeopleConverter(paginationDataConverter = paginationDataConverter, eventPeopleConverter = basicPersonInfoConverter) }
    val peopleSortInputMapper: app.event.person.PeopleSortInputMapper by lazy { app.event.person.PeopleSortInputMapper() }
    val selfEventPersonIdsConverter: app.event.person.SelfEventPersonIdsConverter by lazy { app.event.person.SelfEventPersonIdsConverter() }
    val mediaValueFactory: app.formfields.MediaValueFactory by lazy { app.formfields.MediaValueFactory() }
    val eventDateFormatter: eventdate.EventDateFormatter by lazy { eventdate.EventDateFormatter(dateProvider = dateProvider, context = context) }
    val sessionTimeFormatter: timeformat.SessionTimeFormatter by lazy { com.dravono.apps.core.ui.DateFormatProvider().createDateFormat(simpleDateFormatter = eventDateFormatter, formatResolver = timeformat.FormatResolver(), stringResourceProvider = resourceProvider) }
    val loginStateProvider: com.dravono.intercom.LoginStateProvider by lazy { com.dravono.intercom.LoginStateProvider(sessionManager = sessionManager) }
    val intercomClient: com.dravono.intercom.IntercomClient by lazy { com.dravono.intercom.IntercomClient(intercomProvider = Provider { io.intercom.android.sdk.Intercom.client() }) }
    val supportHandlerSessionManager: com.dravono.intercom.SupportHandlerSessionManager by lazy { com.dravono.intercom.SupportHandlerSessionManager(sessionManager = sessionManager, loginStateProvider = loginStateProvider, intercomWrapper = intercomClient, applicationScope = applicationScope) }
    val intercomMetadataMapper: com.dravono.intercom.IntercomMetadataMapper by lazy { com.dravono.intercom.IntercomMetadataMapper() }
    val sessionStatusResolver: event.SessionStatusResolver by lazy { event.SessionStatusResolver(dateProvider = dateProvider) }
    val slotAvailabilityEvaluator: com.dravono.intercom.SlotAvailabilityEvaluator by lazy { com.dravono.intercom.SlotAvailabilityEvaluator(timeStatusChecker = sessionStatusResolver) }
    val supportCaseConverter: com.dravono.intercom.SupportCaseConverter by lazy { com.dravono.intercom.SupportCaseConverter() }
    val supportCaseDescriber: app.support.SupportCaseDescriber by lazy { app.support.SupportCaseDescriber(stringResourceProvider = resourceProvider) }
    val caseTitleFormatter: support.request.CaseTitleFormatter by lazy { di3IntercomModule.provideIntercomProvider(supportCaseDescriber) }
    val loginStateEncoder: login.url.LoginStateEncoder by lazy { login.url.LoginStateEncoder(gson = gson) }
    val loginUrlBuilder: login.url.LoginUrlBuilder by lazy { login.url.LoginUrlBuilder(appConfig = config, eventContextStateGenerator = loginStateEncoder) }
    val loginCallbackUrlBuilder: login.url.LoginCallbackUrlBuilder by lazy { login.url.LoginCallbackUrlBuilder(appConfig = config) }
    val registrationUrlBuilder: login.url.RegistrationUrlBuilder by lazy { login.url.RegistrationUrlBuilder(appConfig = config, eventContextStateGenerator = loginStateEncoder) }
    val myEventScheduleInfoFactory: com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleInfoFactory by lazy { com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleInfoFactory() }
    val pressState: com.dravono.apps.feature.sessions.details.PressState by lazy { com.dravono.apps.feature.sessions.details.PressState() }
    val eventTrigger: com.dravono.apps.core.common.EventTrigger by lazy { com.dravono.apps.core.common.EventTrigger() }
    val indoorAtlasConfigMapper: app.positioning.IndoorAtlasConfigMapper by lazy { app.positioning.IndoorAtlasConfigMapper() }
    val aliasFormatter: com.dravono.apps.maps.logic.AliasFormatter by lazy { com.dravono.apps.maps.logic.AliasFormatter() }
    val base64Decoder: com.dravono.apps.maps.logic.Base64Decoder by lazy { com.dravono.apps.maps.logic.Base64Decoder() }
    val externalIdClassifier: com.dravono.apps.maps.logic.ExternalIdClassifier by lazy { com.dravono.apps.maps.logic.ExternalIdClassifier(decoder = base64Decoder) }
    val durationFormatter: com.dravono.apps.core.ui.utils.DurationFormatter by lazy { com.dravono.apps.core.ui.utils.DurationFormatter(resourceProvider = resourceProvider) }
    val routeInfoBuilder: com.dravono.apps.maps.RouteInfoBuilder by lazy { com.dravono.apps.maps.RouteInfoBuilder(stringResourceProvider = resourceProvider, durationFormatter = durationFormatter) }
    val floorTextFormatter: com.dravono.apps.maps.logic.FloorTextFormatter by lazy { com.dravono.apps.maps.logic.FloorTextFormatter(stringResourceProvider = resourceProvider) }
    val userPositionRepository: com.dravono.apps.maps.positioning.UserPositionRepository by lazy { com.dravono.apps.maps.positioning.UserPositionRepository() }
    val locationServiceRepository: location.LocationServiceRepository by lazy { location.LocationServiceRepository(context = context, userPositionRepository = userPositionRepository) }
    val mapFeedbackShownCounter: com.dravono.apps.feature.community.event.details.feedback.MapFeedbackShownCounter by lazy { com.dravono.apps.feature.community.event.details.feedback.MapFeedbackShownCounter(mapFeedbackFeatureStorage = feedbackFormPreferences) }
    val mapFeedbackStorageManager: feedback.MapFeedbackStorageManager by lazy { feedback.MapFeedbackStorageManager(mapShownCounter = mapFeedbackShownCounter) }
    val indoorAtlasManagerFactory: app.positioning.IndoorAtlasManagerFactory by lazy { app.positioning.IndoorAtlasManagerFactory(context = context) }
    val messagingRepository: com.dravono.apps.core.data.repository.MessagingRepository by lazy { com.dravono.apps.core.data.repository.MessagingRepository(firebaseMessaging = firebaseMessaging) }
    val positionRepository: com.dravono.apps.maps.lannelio.location.PositionRepository by lazy { com.dravono.apps.maps.lannelio.location.PositionRepository() }
    val identifiableEntity: com.dravono.apps.core.data.IdentifiableEntity by lazy { app.di3.AppModule.provideTokenStorageKey() }
    val cookieApplier: app.webcookie.CookieApplier by lazy { app.webcookie.CookieApplier() }
    val exportTemplateDataSource: com.dravono.apps.core.data.graphql.core.ExportTemplateDataSource by lazy { com.dravono.apps.core.data.graphql.core.ExportTemplateDataSource(apolloClient = apolloClient) }
    val eventViewAnalyticsUseCase: com.dravono.apps.tracking.event.EventViewAnalyticsUseCase by lazy { com.dravono.apps.tracking.event.EventViewAnalyticsUseCase(eventTracker = eventTracker) }
    val badgeExportMapper: com.dravono.apps.core.data.repository.BadgeExportMapper by lazy { com.dravono.apps.core.data.repository.BadgeExportMapper() }
    val exportTemplateBadgeRepository: com.dravono.apps.core.data.repository.ExportTemplateBadgeRepository by lazy { com.dravono.apps.core.data.repository.ExportTemplateBadgeRepository(coreExportTemplateBadgeApiClient = exportTemplateDataSource, exportTemplateBadgeDataConverter = badgeExportMapper, graphqlResponseErrorConverter = payloadErrorHandler, dispatcher = ioDispatcher) }
    val exportTemplateBadgeViewModelFactory: com.dravono.apps.feature.community.badge.template.ExportTemplateBadgeViewModel.Factory = object : com.dravono.apps.feature.community.badge.template.ExportTemplateBadgeViewModel.Factory { override fun create(initData: com.dravono.apps.feature.community.badge.template.ExportTemplateBadgeViewModel.InitData): com.dravono.apps.feature.community.badge.template.ExportTemplateBadgeViewModel = com.dravono.apps.feature.community.badge.template.ExportTemplateBadgeViewModel(initData = initData, exceptionHandler = errorMessageProvider, exportTemplateBadgeRepository = exportTemplateBadgeRepository, stringResourceProvider = resourceProvider, eventViewAnalyticsUseCase = eventViewAnalyticsUseCase) }
    val carouselTracker: download.CarouselTracker by lazy { download.CarouselTracker(context = context) }
    val basicCommunityDataConverter: app.community2.BasicCommunityDataConverter by lazy { app.community2.BasicCommunityDataConverter() }
    val colorResolver: com.dravono.apps.core.ui.ColorResolver by lazy { com.dravono.apps.core.ui.ColorResolver(appColoringManager = appColoringProvider) }
    val feedLinkGenerator: vw.FeedLinkGenerator by lazy { vw.FeedLinkGenerator(appConfig = config) }
    val communityDetailsMapper: com.dravono.apps.feature.community.details.CommunityDetailsMapper by lazy { com.dravono.apps.feature.community.details.CommunityDetailsMapper() }
    val communityViewToActionConverter: com.dravono.apps.feature.community.details.CommunityViewToActionConverter by lazy { com.dravono.apps.feature.community.details.CommunityViewToActionConverter(viewColorResolver = colorResolver, feedLinkGenerator = feedLinkGenerator, redirectCommunityDetailsConverter = communityDetailsMapper) }
    val communityInfoMapper: com.dravono.apps.feature.community.details.CommunityInfoMapper by lazy { com.dravono.apps.feature.community.details.CommunityInfoMapper() }
    val communityStateBuilder: com.dravono.apps.feature.community.details.CommunityStateBuilder by lazy { com.dravono.apps.feature.community.details.CommunityStateBuilder(config = config) }
    val eventBasicInfoConverter: com.dravono.apps.feature.community.details.EventBasicInfoConverter by lazy { com.dravono.apps.feature.community.details.EventBasicInfoConverter() }
    val eventGroupBuilder: com.dravono.apps.feature.community.details.EventGroupBuilder by lazy { com.dravono.apps.feature.community.details.EventGroupBuilder(eventCardGenerator = eventBasicInfoConverter) }
    val displayModeColorResolver: colors.DisplayModeColorResolver by lazy { colors.DisplayModeColorResolver(viewColorResolver = colorResolver) }
    val viewDataMapper: colors.ViewDataMapper by lazy { colors.ViewDataMapper(resolver = displayModeColorResolver) }
    val communityEventsMapper: com.dravono.apps.feature.community.details.CommunityEventsMapper by lazy { com.dravono.apps.feature.community.details.CommunityEventsMapper(eventViewConverter = viewDataMapper) }
    val communityColoringApplier: com.dravono.apps.feature.community.details.CommunityColoringApplier by lazy { com.dravono.apps.feature.community.details.CommunityColoringApplier(coloringManager = appColoringProvider) }
    val trackingDatabaseImpl: com.dravono.apps.tracking.data.db.TrackingDatabase_Impl by lazy { com.dravono.apps.tracking.data.db.TrackingDatabase_Impl() }
    val trackingApi: tracking.api.TrackingApi by lazy { di3NetworkModule.provideApiService(httpClientFactory.createHeaderClient()) }
    val trackingEventBuffer: tracking.TrackingEventBuffer by lazy { tracking.TrackingEventBuffer(database = trackingDatabaseImpl, api = trackingApi, schedulerProvider = schedulerProvider) }
    val eventTracker: tracking.EventTracker by lazy { tracking.EventTracker(client = trackingEventBuffer, gson = gson) }
    val screenContextCache: com.dravono.apps.core.ui.base.screencontext.ScreenContextCache by lazy { com.dravono.apps.core.ui.base.screencontext.ScreenContextCache() }
    val screenContextAccessUseCase: com.dravono.apps.core.ui.base.screencontext.ScreenContextAccessUseCase by lazy { com.dravono.apps.core.ui.base.screencontext.ScreenContextAccessUseCase(screenContextCache = screenContextCache, eventRepository = eventRepository2, communityRepository = communityRepository) }
    val subtitleConverter: com.dravono.apps.core.ui.base.screencontext.SubtitleConverter by lazy { com.dravono.apps.core.ui.base.screencontext.SubtitleConverter(context) }
    val initialUserLocationExtractor: app.deeplink.InitialUserLocationExtractor by lazy { app.deeplink.InitialUserLocationExtractor() }
    val contactStatusMapper: app.contacts.model.ContactStatusMapper by lazy { app.contacts.model.ContactStatusMapper() }
    val contactsMapper: connections.ContactsMapper by lazy { connections.ContactsMapper(publicPersonDataConverter = publicPersonConverter, personStatusConverter = contactStatusMapper) }
    val contactMapper: app.contacts.ContactMapper by lazy { app.contacts.ContactMapper() }
    val coreProductApiClient: com.dravono.apps.core.data.graphql.core.CoreProductApiClient by lazy { com.dravono.apps.core.data.graphql.core.CoreProductApiClient(apolloClient = apolloClient) }
    val cursorPaginationMapper: com.dravono.apps.core.data.graphql.CursorPaginationMapper by lazy { com.dravono.apps.core.data.graphql.CursorPaginationMapper() }
    val productsViewTracker: com.dravono.apps.feature.items.list.ProductsViewTracker by lazy { com.dravono.apps.feature.items.list.ProductsViewTracker(analytics = eventTracker) }
    val inMemoryAdIdStore: ads.banner.InMemoryAdIdStore by lazy { ads.banner.InMemoryAdIdStore() }
    val bannerAdvertTracker: ads.banner.BannerAdvertTracker by lazy { ads.banner.BannerAdvertTracker(analytics = eventTracker) }
    val bannerAdvertSelector: ads.banner.BannerAdvertSelector by lazy { ads.banner.BannerAdvertSelector(cache = inMemoryAdIdStore) }
    val bannerAdvertManager: ads.banner.BannerAdvertManager by lazy { ads.banner.BannerAdvertManager(bannerAdvertUniquePicker = bannerAdvertSelector) }
    val bookmarkExhibitorUseCase: com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase by lazy { com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase(stateManager = stateManager, sessionManager = sessionManager, bookmarkExhibitorRepository = exhibitorBookmarkRepository, exhibitorBookmarkCommunicator = exhibitorBookmarkCommunicator) }
    val bookmarkContextUpdater: exhibitor.ui.BookmarkContextUpdater by lazy { exhibitor.ui.BookmarkContextUpdater() }
    val meetingTimeoutObserver: com.dravono.apps.feature.meetings.logic.MeetingTimeoutObserver by lazy { com.dravono.apps.feature.meetings.logic.MeetingTimeoutObserver(dateProvider = dateProvider, schedulerProvider = schedulerProvider) }
    val timeStatusGenerator: com.dravono.apps.feature.meetings.generators.TimeStatusGenerator by lazy { com.dravono.apps.feature.meetings.generators.TimeStatusGenerator(timeStatusChecker = sessionStatusResolver) }
    val meetingStatusChecker: app.meeting.MeetingStatusChecker by lazy { app.meeting.MeetingStatusChecker() }
    val explanationMapper2: explanations.ExplanationMapper by lazy { explanations.ExplanationMapper(stringResourceProvider = resourceProvider) }
    val meetingStatusGenerator: com.dravono.apps.feature.meetings.generators.MeetingStatusGenerator by lazy { com.dravono.apps.feature.meetings.generators.MeetingStatusGenerator(timeStatusGenerator = timeStatusGenerator) }
    val meetingOrganizerChecker: app.meeting.MeetingOrganizerChecker by lazy { app.meeting.MeetingOrganizerChecker() }
    val slotMapper: com.dravono.apps.feature.briledor.meet.SlotMapper by lazy { com.dravono.apps.feature.briledor.meet.SlotMapper() }
    val simplePersonConverter: people.converter.SimplePersonConverter by lazy { people.converter.SimplePersonConverter() }
    val feedbackConverter: valrenex.FeedbackConverter by lazy { valrenex.FeedbackConverter() }
    val requestMessageSuggestionsApiClient: com.dravono.apps.core.data.graphql.core.RequestMessageSuggestionsApiClient by lazy { com.dravono.apps.core.data.graphql.core.RequestMessageSuggestionsApiClient(apolloClient = apolloClient) }
    val meetingStatusStore: com.dravono.apps.core.data.MeetingStatusStore by lazy { com.dravono.apps.core.data.MeetingStatusStore() }
    val meetingTimeConflictsMapper: com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsMapper by lazy { com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsMapper() }
    val meetingInvitablePeopleApiClient: com.dravono.apps.core.data.graphql.core.MeetingInvitablePeopleApiClient by lazy { com.dravono.apps.core.data.graphql.core.MeetingInvitablePeopleApiClient(client = apolloClient) }
    val dateLabelFormatter: app.calendar.DateLabelFormatter by lazy { app.calendar.DateLabelFormatter(dateFormatter = eventDateFormatter) }
    val firstDayOfWeekProvider: app.calendar.FirstDayOfWeekProvider by lazy { app.calendar.FirstDayOfWeekProvider() }
    val slotConverter: schedule.SlotConverter by lazy { schedule.SlotConverter(placeConverter = placeConverter) }
    val seatAvailabilityResolver: app.listing.SeatAvailabilityResolver by lazy { app.listing.SeatAvailabilityResolver() }
    val sessionBookmarkRepository: com.dravono.apps.core.data.SessionBookmarkRepository by lazy { com.dravono.apps.core.data.SessionBookmarkRepository() }
    val eventExhibitorMapper: exhibitor.ui.EventExhibitorMapper by lazy { exhibitor.ui.EventExhibitorMapper() }
    val programFormatMapper: app.listing.ProgramFormatMapper by lazy { app.listing.ProgramFormatMapper() }
    val mimeTypes: com.dravono.apps.core.ui.utils.MimeTypes by lazy { com.dravono.apps.core.ui.utils.MimeTypes() }
    val fileUriGenerator: app.files.FileUriGenerator by lazy { app.files.FileUriGenerator(applicationConfig = config) }
    val exhibitorBookmarkCommunicator: com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator by lazy { com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator() }
    val viewStateRegistry: com.dravono.apps.feature.sessions.list.ViewStateRegistry by lazy { com.dravono.apps.feature.sessions.list.ViewStateRegistry() }
    val dayIndexFinder: com.dravono.apps.feature.sessions.list.DayIndexFinder by lazy { com.dravono.apps.feature.sessions.list.DayIndexFinder(dateProvider = dateProvider) }
    val uuidGenerator: com.dravono.apps.socket.service.UuidGenerator by lazy { com.dravono.apps.socket.service.UuidGenerator() }
    val isoDateTimeParser: com.dravono.apps.core.graphql.IsoDateTimeParser by lazy { com.dravono.apps.core.graphql.IsoDateTimeParser() }
    val zonedDateTimeSerializer2: app.graphql.ZonedDateTimeSerializer2 by lazy { app.graphql.ZonedDateTimeSerializer2(converter = isoDateTimeParser) }
    val callerNotificationFactory: com.dravono.apps.android.notification.CallerNotificationFactory by lazy { com.dravono.apps.android.notification.CallerNotificationFactory() }
    val notificationManager: android.app.NotificationManager by lazy { di3ServicesModule.provideNotificationManager(context) }
    val notificationImageLoader: com.dravono.apps.android.notification.NotificationImageLoader by lazy { com.dravono.apps.android.notification.NotificationImageLoader(context = context, schedulerProvider = schedulerProvider) }
    val webViewPool: webview.WebViewPool by lazy { webview.WebViewPool() }
    val locationSettingsRepository: com.dravono.apps.maps.positioning.LocationSettingsRepository by lazy { com.dravono.apps.maps.positioning.LocationSettingsRepository(applicationContext = context) }
    val locationSettingsCheckUseCase: com.dravono.apps.maps.positioning.LocationSettingsCheckUseCase by lazy { com.dravono.apps.maps.positioning.LocationSettingsCheckUseCase(locationSettingsRepository = locationSettingsRepository) }
    val localeRepositoryImpl: com.dravono.apps.core.data.repository.LocaleRepositoryImpl by lazy { com.dravono.apps.core.data.repository.LocaleRepositoryImpl(preferences = preferencesManager) }
    val localeContextWrapper: com.dravono.apps.core.ui.base.LocaleContextWrapper by lazy { com.dravono.apps.core.ui.base.LocaleContextWrapper(languageRepository = localeRepositoryImpl, contextWithLocaleGenerator = contextWithLocaleGenerator) }
    val intercomInitializer: com.dravono.intercom.IntercomInitializer by lazy { com.dravono.intercom.IntercomInitializer(sessionManager = supportHandlerSessionManager, applicationScope = applicationScope) }
    val refinerInitializer: com.dravono.apps.feature.community.event.details.feedback.RefinerInitializer by lazy { com.dravono.apps.feature.community.event.details.feedback.RefinerInitializer(context = context) }
    val errorCodeMapper: answer.ErrorCodeMapper by lazy { answer.ErrorCodeMapper() }
    val scanResultMapper: app.scan.result.ScanResultMapper by lazy { app.scan.result.ScanResultMapper(scanCodeErrorConverter = errorCodeMapper) }
    val coreQualifierApiClient: com.dravono.apps.core.data.graphql.core.CoreQualifierApiClient by lazy { com.dravono.apps.core.data.graphql.core.CoreQualifierApiClient(apolloClient = apolloClient) }
    val exhibitorGraphQlDataSource: com.dravono.apps.core.data.graphql.core.ExhibitorGraphQlDataSource by lazy { com.dravono.apps.core.data.graphql.core.ExhibitorGraphQlDataSource(apolloClient = apolloClient) }
    val sessionListMapper: app.event.SessionListMapper by lazy { app.event.SessionListMapper(sessionDetailsApiToDomainModelConverter = sessionDetailsConverter, paginationDataConverter = paginationDataConverter) }
    val mapDataConverterImpl: app.maps2.MapDataConverterImpl by lazy { app.maps2.MapDataConverterImpl() }
    // Exhibitors (issue 16): the exhibitor repository on its operations and converters.
    val documentConverter: document.DocumentConverter by lazy { document.DocumentConverter() }
    val featureMapper: app.event.FeatureMapper by lazy { app.event.FeatureMapper() }
    val productBaseDataConverter: app.product.recommendation.ProductBaseDataConverter by lazy { app.product.recommendation.ProductBaseDataConverter(basicExhibitorDataConverter = basicExhibitorDataConverter) }
    val productRepository: com.dravono.apps.core.data.repository.ProductRepository by lazy { com.dravono.apps.core.data.repository.ProductRepository(coreProductApiClient = coreProductApiClient, productDomainDataConverter = product.ProductDomainDataConverter(basicExhibitorDataConverter = basicExhibitorDataConverter, fieldDomainConverter = fieldDomainConverter, bookmarkConverter = bookmarkApiToBookmarkStateConverter), productListDomainDataConverter = product.ProductListDomainDataConverter(productBaseDataConverter = productBaseDataConverter, basicExhibitorDataConverter = basicExhibitorDataConverter, paginationDataConverter = paginationDataConverter, filterConverter = app.event.filter.EventFilterDataConverter(), advertisementConverter = eventAdvertisementConverter), cursorDataToPaginationInputConverter = cursorPaginationMapper, productsConnectionConverter = app.product.recommendation.ProductConnectionMapper(paginationDataConverter = paginationDataConverter, productBaseDataConverter = productBaseDataConverter), productBaseDataConverter = productBaseDataConverter, productsListFiltersInputGenerator = com.dravono.apps.core.data.repository.EventProductsFilterFactory(), ioDispatcher = ioDispatcher) }
    val productBookmarkRepository: com.dravono.apps.core.data.repository.ProductBookmarkRepository by lazy { com.dravono.apps.core.data.repository.ProductBookmarkRepository(productRepository = productRepository) }
    val mapsEventViewConverter: app.maps2.MapEventViewConverter by lazy { app.maps2.MapEventViewConverter(mapEventViewDataConverter = mapEventDataConverter, mapDataConverter = mapDataConverterImpl) }
    val exhibitorDataConverter: app.event.ExhibitorDataConverter by lazy { app.event.ExhibitorDataConverter(slotDataConverter = slotConverter, meetingDataWithAgendaConflictStatusConverter = meetingConflictDataConverter, basicExhibitorDataConverter = basicExhibitorDataConverter, exhibitorSubsidiaryDataConverter = app.event.ExhibitorDetailsConverter(bannerDataConverter = bannerDataConverter, addressConverter = addressConverter, socialMediaDataConverter = socialMediaDataConverter), exhibitorEventDataConverter = app.event.ExhibitorContentConverter(mapDataGenerator = mapsEventViewConverter, bookmarkApiToBookmarkStateConverter = bookmarkApiToBookmarkStateConverter, fieldDomainConverter = fieldDomainConverter, exhibitorAdvertisementDataConverter = app.event.ExhibitorAdvertisementMapper(productBaseDataConverter = productBaseDataConverter), documentDataConverter = documentConverter, exhibitorConverter = exhibitorConverter), exhibitorProductCategoriesConverter = app.event.ExhibitorCategoryConverter(productCategoryConverter = app.product.recommendation.ProductCategoryConverter(), productBaseDataConverter = productBaseDataConverter), fieldDomainConverter = fieldDomainConverter, eventPeopleConverter = basicPersonInfoConverter, paginationDataConverter = paginationDataConverter, documentDataConverter = documentConverter, sessionsLinkedToExhibitorConverter = sessionListMapper, addOnFeatureConverter = featureMapper) }
    val exhibitorRepository: com.dravono.apps.core.data.repository.ExhibitorRepository by lazy { com.dravono.apps.core.data.repository.ExhibitorRepository(client = exhibitorGraphQlDataSource, linkedBravanoConverter = com.dravono.apps.core.data.repository.LinkedBravanoConverter(exhibitorConverter = exhibitorConverter, paginationDataConverter = paginationDataConverter), communityApiClient = com.dravono.apps.core.data.graphql.core.CommunityApiClient(apolloClient), converter = exhibitorDataConverter, exhibitorMembersConverter = com.dravono.apps.core.data.repository.ExhibitorMembersConverter(personConverter = basicPersonInfoConverter, paginationDataConverter = paginationDataConverter), productsConnectionConverter = app.product.recommendation.ProductConnectionMapper(paginationDataConverter = paginationDataConverter, productBaseDataConverter = productBaseDataConverter), bookmarkedBravanoResponseConverter = app.exhibitor.BookmarkedBravanoMapper(converter = exhibitorConverter, paginationConverter = paginationDataConverter), exhibitorConverter = exhibitorConverter, basicExhibitorDataConverter = basicExhibitorDataConverter, sessionListMapper = sessionListMapper, advertisementConverter = eventAdvertisementConverter, filterConverter = session.SessionListInfoConverter(aggregationConverter = aggregationConverter)) }
    val exhibitorRepository2: com.dravono.apps.core.data.repository.ExhibitorRepository2 get() = exhibitorRepository
    val exhibitorBookmarkRepository: com.dravono.apps.core.data.repository.ExhibitorBookmarkRepository2 by lazy { com.dravono.apps.core.data.repository.ExhibitorBookmarkRepository(exhibitorRepository = exhibitorRepository) }
    val scanAnswerMapper: app.scan.result.ScanAnswerMapper by lazy { app.scan.result.ScanAnswerMapper() }
    val workManager: androidx.work.WorkManager by lazy { androidx.work.WorkManager.getInstance(context) }
    val prisaRioWorkScheduler: com.dravono.apps.core.data.model.event.qualification.offline.PrisaRioWorkScheduler by lazy { com.dravono.apps.core.data.model.event.qualification.offline.PrisaRioWorkScheduler(workManager = workManager) }
    val offlineScansSynchronizationGuard: com.dravono.apps.core.data.model.event.qualification.offline.OfflineScansSynchronizationGuard by lazy { com.dravono.apps.core.data.model.event.qualification.offline.OfflineScansSynchronizationGuard(prisaRioSyncHandler = prisaRioWorkScheduler, applicationScope = applicationScope) }
    val intercomModule: app.di3.IntercomModule by lazy { app.di3.IntercomModule() }
    val androidWebViewCallback: com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback by lazy { com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback(mainDispatcher = ioDispatcher) }
    val androidWebViewCallback2: com.dravono.apps.feature.hostedbuyer.customcallback.AndroidWebViewCallback by lazy { com.dravono.apps.feature.hostedbuyer.customcallback.AndroidWebViewCallback(mainDispatcher = ioDispatcher) }
    val webViewMessageParser: com.dravono.apps.maps.invisual.WebViewMessageParser by lazy { com.dravono.apps.maps.invisual.WebViewMessageParser() }
    val invisualWebViewCallback: com.dravono.apps.maps.invisual.InvisualWebViewCallback by lazy { com.dravono.apps.maps.invisual.InvisualWebViewCallback(mainDispatcher = ioDispatcher, messageConverter = webViewMessageParser) }
    val invisualWebViewConfigurator: com.dravono.apps.maps.invisual.InvisualWebViewConfigurator by lazy { com.dravono.apps.maps.invisual.InvisualWebViewConfigurator(applicationContext = context, invisualWebViewCallback = invisualWebViewCallback) }
    val encryptedPreferencesProvider: preferences.EncryptedPreferencesProvider by lazy { preferences.EncryptedPreferencesProvider(context = context) }
    val securePreferencesMigrationFrom0To1: preferences.SecurePreferencesMigrationFrom0To1 by lazy { preferences.SecurePreferencesMigrationFrom0To1(context = context, migrator = preferencesMigrator) }
    val securePreferencesMigrator: preferences.SecurePreferencesMigrator by lazy { preferences.SecurePreferencesMigrator(securePreferencesMigrationFrom0To1 = securePreferencesMigrationFrom0To1) }
    val versionedSessionPreferences: preferences.VersionedSessionPreferences by lazy { preferences.VersionedSessionPreferences(preferencesProvider = encryptedPreferencesProvider, context = context, migrator = securePreferencesMigrator) }
    val logoutApiFactory: api.LogoutApiFactory by lazy { api.LogoutApiFactory() }
    val logoutApi: api.LogoutApi by lazy { di3NetworkModule.provideEventService(okHttpClient, logoutApiFactory) }
    val webViewLogOutInitiator: com.dravono.apps.core.data.WebViewLogOutInitiator by lazy { com.dravono.apps.core.data.WebViewLogOutInitiator(applicationContext = context, mainDispatcher = ioDispatcher) }
    val passwordApiClient: com.dravono.apps.core.data.graphql.core.PasswordApiClient by lazy { com.dravono.apps.core.data.graphql.core.PasswordApiClient(client = apolloClient) }
    val meQueryDataMapper: app.connection2.MeQueryDataMapper by lazy { app.connection2.MeQueryDataMapper() }
    val appLinkValidator: com.dravono.apps.legacy.phone.AppLinkValidator by lazy { com.dravono.apps.legacy.phone.AppLinkValidator(stringResourceProvider = resourceProvider) }
    val emailDeeplinkAndPushNotificationTrackerRepository: com.dravono.apps.core.data.repository.EmailDeeplinkAndPushNotificationTrackerRepository by lazy { com.dravono.apps.core.data.repository.EmailDeeplinkAndPushNotificationTrackerRepository(trackerApi = trackingApi, ioDispatcher = ioDispatcher) }
    val emailDeeplinkTrackerUseCase: com.dravono.apps.core.ui.base.notificaiton.EmailDeeplinkTrackerUseCase by lazy { com.dravono.apps.core.ui.base.notificaiton.EmailDeeplinkTrackerUseCase(deeplinkTrackerRepository = emailDeeplinkAndPushNotificationTrackerRepository) }
    val scanItemGenerator: scan.offline.list.ScanItemGenerator by lazy { scan.offline.list.ScanItemGenerator(dateFormatter = eventDateFormatter) }
    val meetingActivityKindMapper: app.activity3.MeetingActivityKindMapper by lazy { app.activity3.MeetingActivityKindMapper() }
    val exhibitorMeetingAssignedActivityKindConverter: app.activity3.ExhibitorMeetingAssignedActivityKindConverter by lazy { app.activity3.ExhibitorMeetingAssignedActivityKindConverter() }
    val exhibitorMeetingUnassignedActivityKindConverter: app.activity3.ExhibitorMeetingUnassignedActivityKindConverter by lazy { app.activity3.ExhibitorMeetingUnassignedActivityKindConverter() }
    val connectionRequestActivityKindMapper: app.activity3.ConnectionRequestActivityKindMapper by lazy { app.activity3.ConnectionRequestActivityKindMapper() }
    val connectionScanActivityKindConverter: app.activity3.ConnectionScanActivityKindConverter by lazy { app.activity3.ConnectionScanActivityKindConverter() }
    val contactItemMapper: com.dravono.apps.feature.contacts.ContactItemMapper by lazy { com.dravono.apps.feature.contacts.ContactItemMapper() }
    val contactFilter: com.dravono.apps.feature.contacts.ContactFilter by lazy { com.dravono.apps.feature.contacts.ContactFilter() }
    val contactsGroupingUseCase: com.dravono.apps.feature.contacts.usecase.ContactsGroupingUseCase by lazy { com.dravono.apps.feature.contacts.usecase.ContactsGroupingUseCase(contactToContactElementConverter = contactItemMapper, contactsGroupingManager = contactFilter) }
    val videoMessageCreator: app.chat.message.VideoMessageCreator by lazy { app.chat.message.VideoMessageCreator() }
    val regularMessageCreator: app.chat.message.RegularMessageCreator by lazy { app.chat.message.RegularMessageCreator() }
    val questionMessageCreator: app.chat.message.QuestionMessageCreator by lazy { app.chat.message.QuestionMessageCreator() }
    val pollMessageCreator: app.chat.message.PollMessageCreator by lazy { app.chat.message.PollMessageCreator() }
    val systemMessageFormatter: chat.system.SystemMessageFormatter by lazy { chat.system.SystemMessageFormatter(sessionManager = sessionManager, resources = resources) }
    val systemMessageCreator: app.chat.message.SystemMessageCreator by lazy { app.chat.message.SystemMessageCreator(attachmentToTypeConverter = systemMessageFormatter) }
    val messageCreatorRouter: app.chat.message.MessageCreatorRouter by lazy { app.chat.message.MessageCreatorRouter(videoMessageCreator = videoMessageCreator, regularMessageCreator = regularMessageCreator, questionMessageCreator = questionMessageCreator, pollMessageCreator = pollMessageCreator, systemMessageCreator = systemMessageCreator) }
    val videoCallRoomMapper: app.chat3.VideoCallRoomMapper by lazy { app.chat3.VideoCallRoomMapper() }
    val intentFactory: com.dravono.apps.core.ui.utils.IntentFactory by lazy { com.dravono.apps.core.ui.utils.IntentFactory() }
    val myParticipantStatusConverter: com.dravono.apps.core.ui.adapter.vh.meeting.converters.MyParticipantStatusConverter by lazy { com.dravono.apps.core.ui.adapter.vh.meeting.converters.MyParticipantStatusConverter() }
    val communityItemUIConverter: com.dravono.apps.feature.community.list.CommunityItemUIConverter by lazy { com.dravono.apps.feature.community.list.CommunityItemUIConverter() }
    val badgeViewDataMapper: com.dravono.apps.feature.community.badge.BadgeViewDataMapper by lazy { com.dravono.apps.feature.community.badge.BadgeViewDataMapper() }
    val searchResultMapper: com.dravono.apps.maps.lannelio.routing.SearchResultMapper by lazy { com.dravono.apps.maps.lannelio.routing.SearchResultMapper() }
    val directionsRouteMapper: com.dravono.apps.maps.lannelio.routing.DirectionsRouteMapper by lazy { com.dravono.apps.maps.lannelio.routing.DirectionsRouteMapper() }
    val currentEventSelector: com.dravono.apps.feature.qualifiers.CurrentEventSelector by lazy { com.dravono.apps.feature.qualifiers.CurrentEventSelector(timeStatusChecker = sessionStatusResolver) }
    val eventUrlBuilder: app.deeplink.EventUrlBuilder by lazy { app.deeplink.EventUrlBuilder(appConfig = config) }
    /** Coil's image loader for the whole app (DravonoApp is its SingletonImageLoader.Factory): images sized and headed by the image API. */
    val imageUrlBuilder: app.image2.UrlBuilder by lazy { app.image.ImageHeadersProvider(imageOperationsApiUrlGenerator = app.image.ImageUrlRouter(dravonoImageApiGenerator = app.image.ImageApiFactory.create(config), unsplashImageUrlGenerator = app.image.UnsplashImageUrlGenerator(app.image.OptimizedImageSizeCalculator())), config = config) }
    val coilImageLoaderFactory: ui.images.coil.CoilImageLoaderFactory by lazy { ui.images.coil.CoilImageLoaderFactory(imageOpsProvider = imageUrlBuilder) }
    val userTermsApiClient: com.dravono.apps.core.data.graphql.core.UserTermsApiClient by lazy { com.dravono.apps.core.data.graphql.core.UserTermsApiClient(apolloClient = apolloClient) }
    val nativeMessageFactory: com.dravono.apps.maps.invisual.NativeMessageFactory by lazy { com.dravono.apps.maps.invisual.NativeMessageFactory() }
    val mapUrlBuilder: com.dravono.apps.maps.invisual.MapUrlBuilder by lazy { com.dravono.apps.maps.invisual.MapUrlBuilder() }
    val completeProfileUrlBuilder: com.dravono.apps.feature.people.completeprofile.CompleteProfileUrlBuilder by lazy { com.dravono.apps.feature.people.completeprofile.CompleteProfileUrlBuilder(config = config) }
    val aiAssistantLinks: com.dravono.apps.feature.aiassistant.AiAssistantLinks by lazy { com.dravono.apps.feature.aiassistant.AiAssistantLinks(appConfig = config) }
    val sessionPreferences: android.content.SharedPreferences by lazy { di3PreferencesModule.provideAppPreferences(versionedSessionPreferences) }

    /** Initializes Intercom when called (IntercomModule.provideIntercomInit). */
    val intercomInit: () -> Unit by lazy { di3IntercomModule.provideIntercomInit(intercomInitializer, application) }

    /** The view models that Hilt's factory builds (ViewModelProvider with the default factory, hiltViewModel). */
    val viewModelKeys: Map<Class<*>, Boolean> by lazy {
        listOf<Class<*>>(
            com.dravono.apps.feature.login.LoginViewModel::class.java,
            chat.ChatListViewModel::class.java,
            com.dravono.apps.feature.community.home.HomeTabDecisionMakerViewModel::class.java,
            com.dravono.apps.android.ui.me.legalcenter.LegalCenterViewModel::class.java,
            com.dravono.apps.core.ui.base.home.HomeMenuViewModel::class.java,
            com.dravono.apps.core.ui.base.screencontext.ScreenContextViewModel::class.java,
            com.dravono.apps.android.ui.main.menu.SideMenuViewModel::class.java,
            app.eventfilter.FilterViewModel::class.java,
            com.dravono.apps.feature.community.list.CommunityListViewModel::class.java,
            com.dravono.apps.core.ui.base.BaseViewModel2::class.java,
        ).associateWith { true }
    }

    private val di3DatabaseModule = app.di3.DatabaseModule()
    val appDatabase: com.dravono.apps.core.data.db.room.AppDatabase by lazy { di3DatabaseModule.provideAppDatabase(context) }
    val eventRepository: app.event2.EventRepository by lazy { di3DatabaseModule.provideContactDao(appDatabase) }
    val eventsCache: com.dravono.apps.core.data.EventsCache by lazy { com.dravono.apps.core.data.EventsCache(eventDao = eventRepository, schedulerProvider = schedulerProvider) }
    val selectedEventRepository: com.dravono.apps.core.data.SelectedEventRepository by lazy { com.dravono.apps.core.data.SelectedEventRepository(preferencesManager = preferencesManager, eventsCache = eventsCache) }
    val selectionManager: app.community.selection.SelectionManager by lazy { app.community.selection.SelectionManager(selectedCommunityStorage = selectedCommunityRepository, selectedEventStorage = selectedEventRepository, guestModeStorage = valueHolder) }
    val coreEventApiClient: com.dravono.apps.core.data.graphql.core.CoreEventApiClient by lazy { com.dravono.apps.core.data.graphql.core.CoreEventApiClient(client = apolloClient) }
    val eventStatsMapper: app.event.EventStatsMapper by lazy { app.event.EventStatsMapper() }
    val eventWithCommunitiesConverter: app.event.EventWithCommunitiesConverter by lazy { app.event.EventWithCommunitiesConverter(basicEventDataConverter = basicEventDataConverter, eventViewDataConverter = eventViewDataConverter) }
    val eventRepository2: com.dravono.apps.core.data.repository.EventRepository by lazy { com.dravono.apps.core.data.repository.EventRepository(coreEventApiClient = coreEventApiClient, basicEventDataConverter = basicEventDataConverter, eventStatsConverter = eventStatsMapper, eventWithCommunityDataConverter = eventWithCommunitiesConverter, eventPersonBasicInfoConverter = eventPersonBasicInfoMapper, aiAssistantEventDataConverter = eventAiAgentMapper, graphqlResponseErrorConverter = payloadErrorHandler, ioDispatcher = ioDispatcher) }
    val addressMapper: app.event.AddressMapper by lazy { app.event.AddressMapper(addressFormatter = addressFormatter) }
    val eventAdvertisementConverter: app.event.EventAdvertisementConverter by lazy { app.event.EventAdvertisementConverter() }
    val userTermMapper: app.userterms.model.UserTermMapper by lazy { app.userterms.model.UserTermMapper() }
    val eventConverter: app.event.EventConverter by lazy { app.event.EventConverter(converter = addressMapper, eventViewDataConverter = eventViewDataConverter, registrationSettingsConverter = registrationSettingsMapper, typeConverter = eventTypeMapper, eventAdvertisementDataConverter = eventAdvertisementConverter, userTermsDataConverter = userTermMapper, userTermsResponseDataConverter = userTermResponseMapper, eventViewsLayoutConverter = eventViewsLayoutConverter, sponsorCategoryDataConverter = sponsorCategoryDataConverter, bannerDataConverter = bannerDataConverter, eventThemeConverter = configurationMapper, addressConverter = addressConverter, eventExhibitorQualificationDataConverter = eventExhibitorQualificationDataConverter) }
    val offlineLeadFormsDao: app.qualification.OfflineLeadFormsDao by lazy { di3DatabaseModule.provideEventDao(appDatabase) }
    val fieldDefinitionDbConverter: app.beltebex.FieldDefinitionDbConverter by lazy { app.beltebex.FieldDefinitionDbConverter() }
    val exhibitorMemberMapper: app.beltebex.ExhibitorMemberMapper by lazy { app.beltebex.ExhibitorMemberMapper(fieldDefinitionDbConverter = fieldDefinitionDbConverter) }
    val offlineLeadQualificationFormsSyncer: app.beltebex.OfflineLeadQualificationFormsSyncer by lazy { app.beltebex.OfflineLeadQualificationFormsSyncer(offlineLeadQualificationFormsDao = offlineLeadFormsDao, dbConverter = exhibitorMemberMapper, dateProvider = dateProvider) }
    val baseViewDataConverter: app.eventview.BaseViewDataConverter by lazy { app.eventview.BaseViewDataConverter() }
    val redirectUrlOpenTypeConverter: app.eventview.RedirectUrlOpenTypeConverter by lazy { app.eventview.RedirectUrlOpenTypeConverter() }
    val sessionDisplayModeConverter: app.eventview.SessionDisplayModeConverter by lazy { app.eventview.SessionDisplayModeConverter() }
    val mapEventDataConverter: app.eventview.MapEventDataConverter by lazy { app.eventview.MapEventDataConverter() }
    val redirectEventViewConverter: app.eventview.RedirectEventViewConverter by lazy { app.eventview.RedirectEventViewConverter(baseViewDataConverter = baseViewDataConverter, redirectUrlOpenTypeConverter = redirectUrlOpenTypeConverter) }
    val eventViewDataConverter: app.eventview.EventViewDataConverter by lazy { app.eventview.EventViewDataConverter(baseViewDataConverter = baseViewDataConverter, redirectEventViewConverter = redirectEventViewConverter, sessionDisplayModeConverter = sessionDisplayModeConverter, mapEventDataConverter = mapEventDataConverter) }
    val addressFormatter: com.dravono.apps.core.data.model.AddressFormatter by lazy { com.dravono.apps.core.data.model.AddressFormatter() }
    val addressConverter: event.AddressConverter by lazy { event.AddressConverter() }
    val eventDataMapper: app.event2.EventDataMapper by lazy { app.event2.EventDataMapper() }
    val getCurrentTimezoneSettingUseCase: com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase by lazy { com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase(eventRepository = eventsRepository, dateProvider = dateProvider) }
    val startEndTimeTextGenerator: com.dravono.apps.core.ui.model.meetings.StartEndTimeTextGenerator by lazy { com.dravono.apps.core.ui.model.meetings.StartEndTimeTextGenerator(timeFormatter = sessionTimeFormatter, getCurrentTimezoneSettingUseCase = getCurrentTimezoneSettingUseCase) }
    val startEndDateTimeTextWithZoneGenerator: com.dravono.apps.core.ui.model.meetings.StartEndDateTimeTextWithZoneGenerator by lazy { com.dravono.apps.core.ui.model.meetings.StartEndDateTimeTextWithZoneGenerator(timeFormatter = sessionTimeFormatter, getCurrentTimezoneSettingUseCase = getCurrentTimezoneSettingUseCase) }
    val eventBasicInfoToEventConverter: app.event2.EventInfoMapper by lazy { app.event2.EventInfoMapper() }
    val eventsRepository: com.dravono.apps.core.data.EventsRepository by lazy { com.dravono.apps.core.data.EventsRepository(coreClient = coreApolloClient, eventRepository = eventRepository2, eventDao = eventRepository, eventsCache = eventsCache, schedulerProvider = schedulerProvider, detailsConverter = eventConverter, eventBasicInfoToEventConverter = eventBasicInfoToEventConverter, eventQueryToEventConverter = eventDataMapper, basicEventDataConverter = basicEventDataConverter, ioDispatcher = ioDispatcher, selectedEventStorage = selectedEventRepository, qualificationFormsWriter = offlineLeadQualificationFormsSyncer) }
    val baseDependencies: com.dravono.apps.core.ui.base.BaseDependencies by lazy { com.dravono.apps.core.ui.base.BaseDependencies(sessionManager = sessionManager, eventsRepository = eventsRepository, exceptionHandler = errorMessageProvider, schedulerProvider = schedulerProvider, resourceProvider = resourceProvider, analyticsService = eventTracker) }
    val nonPurgeableDatabase: com.dravono.apps.core.data.db.room.NonPurgeableDatabase by lazy { di3DatabaseModule.provideNonPurgeableDatabase(context) }
    val databaseFacade: com.dravono.apps.core.data.db.DatabaseFacade by lazy { com.dravono.apps.core.data.db.DatabaseFacade(dateProvider = dateProvider, nonPurgeableDb = nonPurgeableDatabase, appDatabase = appDatabase) }
    val offlineQualificationToDbModelConverter: app.offline.converter.OfflineQualificationToDbModelConverter by lazy { app.offline.converter.OfflineQualificationToDbModelConverter() }
    val prisaRioRepository: com.dravono.apps.core.data.repository.PrisaRioRepository by lazy { com.dravono.apps.core.data.repository.OfflineLeadQualificationRepository(prisaRioDao = nonPurgeableDatabase.prisaRioDao(), offlineLeadQualificationFormsDao = offlineLeadFormsDao, dbToOfflineQualificationDataConverter = app.offline.converter.PrisaRioConverter(app.offline.converter.OfflineExhibitorMemberConverter(app.offline.converter.ExhibitorDataConverter(), app.offline.qualification.OfflineQualificationFormConverter())), dbToPrisaRioDataConverter = app.offline.converter.PrisaRioResultConverter(errorCodeMapper), dbExhibitorMembersWithAnswersCreator = app.offline.converter.ExhibitorAnswersMerger(app.offline.converter.QualificationAnswersModifier(offlineQualificationToDbModelConverter, app.offline.converter.DomainAnswersToDbConverter(offlineQualificationToDbModelConverter)), app.offline.converter.DomainAnswersToDbConverter(offlineQualificationToDbModelConverter)), ioDispatcher = ioDispatcher) }
    val connectionApiClient: com.dravono.apps.core.data.graphql.core.ConnectionApiClient by lazy { com.dravono.apps.core.data.graphql.core.ConnectionApiClient(apolloClient = apolloClient) }
    val listingCountsMapper: com.dravono.apps.core.data.ListingCountsMapper by lazy { com.dravono.apps.core.data.ListingCountsMapper() }
    val accessRepository: com.dravono.apps.core.data.AccessRepository by lazy { com.dravono.apps.core.data.AccessRepository(context = context, firebaseMessaging = firebaseMessaging, coreApolloClient = coreApolloClient, meApolloClient = exhibitorPermissionsDataSource, authorizationAccessApiClient = authorizationAccessApiClient, sessionManager = sessionManager, selfUserConverter = selfUserConverter, meDataConverter = person.MeDataConverter(eventRepository = eventsRepository, exhibitorConverter = exhibitorConverter, permissionsConverter = app.event.ExhibitorPermissionsConverter()), myExhibitorPermissionsConverter = person.MyExhibitorPermissionsConverter()) }
    val stateManager: appstate.StateManager by lazy { appstate.StateManager(application, userSessionStore = accessRepository) }
    val basicExhibitorDataConverter: app.event.BasicExhibitorDataConverter by lazy { app.event.BasicExhibitorDataConverter(bookmarkApiToBookmarkStateConverter = bookmarkApiToBookmarkStateConverter, aggregationConverter = aggregationConverter) }
    val meetingParticipantConverter: app.meeting.MeetingParticipantConverter by lazy { app.meeting.MeetingParticipantConverter(exhibitorDataConverter = basicExhibitorDataConverter, personDataConverter = eventPersonConverter, statusConverter = participationStatusMapper, meetingAttendanceFeedbackConverter = attendanceFeedbackMapper) }
    val meetingDetailsConverter: app.meeting.MeetingDetailsConverter by lazy { app.meeting.MeetingDetailsConverter(participantConverter = meetingParticipantConverter, roundtableDataConverter = roundtableDataConverter, meetingStatusConverter = meetingStatusMapper, mapEventDataConverter = mapEventDataConverter, explanationsApiModelConverter = explanationMapper, meetingPlaceConverter = placeConverter, rescheduledMeetingDataConverter = rescheduledMeetingMapper) }
    val exhibitorConverter: app.event.ExhibitorConverter by lazy { app.event.ExhibitorConverter(basicExhibitorDataConverter = basicExhibitorDataConverter) }
    val sessionBasicInfoConverter: session.BasicInfoConverter by lazy { session.BasicInfoConverter(aggregationConverter = aggregationConverter) }
    val sessionDetailsConverter: session.SessionDetailsConverter by lazy { session.SessionDetailsConverter(basicInfoConverter = sessionBasicInfoConverter, exhibitorConverter = exhibitorConverter, basicExhibitorDataConverter = basicExhibitorDataConverter, bookmarkConverter = bookmarkApiToBookmarkStateConverter) }
    val sessionListRepository: com.dravono.apps.core.data.repository.FeedRepository by lazy { com.dravono.apps.core.data.repository.SessionListRepository(coreSessionApolloClient = com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient(client = apolloClient, paginationDataConverter = paginationDataConverter, eventPeopleConverter = basicPersonInfoConverter, eventFilterInInputGenerator = filter.EventFilterGenerator()), cursorDataToPaginationInputConverter = cursorPaginationMapper, sessionListApiToDomainModelConverter = com.dravono.apps.core.data.model.session.SessionListApiToDomainModelConverter(sessionDetailsConverter = sessionDetailsConverter, paginationDataConverter = paginationDataConverter, advertisementConverter = eventAdvertisementConverter), sessionDetailsApiToDomainModelConverter = sessionDetailsConverter, sessionListCursorApiToDomainModelConverter = com.dravono.apps.core.data.model.session.SessionListCursorApiToDomainModelConverter()) }
    val meetingApiClient: com.dravono.apps.core.data.graphql.core.MeetingApiClient by lazy { com.dravono.apps.core.data.graphql.core.MeetingApiClient(client = apolloClient) }
    val meetingCreationRepository: com.dravono.apps.core.data.repository.MeetingCreationRepository by lazy { com.dravono.apps.core.data.repository.MeetingCreationRepository(coreMeetingApiClient = meetingApiClient, meetingDetailsQueryConverter = meetingDetailsConverter, graphqlResponseErrorConverter = payloadErrorHandler, personStatusChangeCommunicator = personStatusChangeStore, meetingChangeStorage = meetingStatusStore) }
    val myEventScheduleTabsConverter: com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleTabsConverter by lazy { com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleTabsConverter() }
    val myEventScheduleInfoUseCase: com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleInfoUseCase by lazy { com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleInfoUseCase(converter = myEventScheduleInfoFactory, meetingRepository = meetingsRepository) }
    val myEventScheduleViewModelViewModelFactory: com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleViewModel.ViewModelFactory = object : com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleViewModel.ViewModelFactory { override fun create(initData: com.dravono.apps.feature.briledor.schedule.event.InitData): com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleViewModel = com.dravono.apps.feature.briledor.schedule.event.MyEventScheduleViewModel(initData = initData, stringResourceProvider = resourceProvider, myScheduleAndMeetingTabConverter = myEventScheduleTabsConverter, myEventScheduleInfoUseCase = myEventScheduleInfoUseCase, baseViewModelDependencies = baseDependencies) }
    val meetingAttendanceFeedbackViewModelFactory: com.dravono.apps.feature.valrenex.viewmodel.MeetingAttendanceFeedbackViewModel.Factory = object : com.dravono.apps.feature.valrenex.viewmodel.MeetingAttendanceFeedbackViewModel.Factory { override fun create(submissionMode: com.dravono.apps.feature.valrenex.viewmodel.SubmissionMode): com.dravono.apps.feature.valrenex.viewmodel.MeetingAttendanceFeedbackViewModel = com.dravono.apps.feature.valrenex.viewmodel.MeetingAttendanceFeedbackViewModel(submissionMode = submissionMode, meetingRepository = meetingsRepository, feedbackConverter = feedbackConverter, exceptionHandler = errorMessageProvider) }
    val ratedSessionRepository: com.dravono.apps.core.data.RatedSessionStore by lazy { com.dravono.apps.core.data.RatedSessionRepositoryImpl() }
    val sessionRepository: com.dravono.apps.core.data.repository.SessionRepository by lazy { com.dravono.apps.core.data.repository.SessionRepository2(coreSessionApolloClient = com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient(client = apolloClient, paginationDataConverter = paginationDataConverter, eventPeopleConverter = basicPersonInfoConverter, eventFilterInInputGenerator = filter.EventFilterGenerator()), userAgendaConflictsDataConverter = userAgendaConflictsDataConverter, sessionQueryApiToDomainDataConverter = session.SessionQueryConverter(basicInfoConverter = sessionBasicInfoConverter, sessionDetailsConverter = sessionDetailsConverter, personConverter = basicPersonInfoConverter, paginationDataConverter = paginationDataConverter, exhibitorConverter = exhibitorConverter, basicExhibitorDataConverter = basicExhibitorDataConverter, bookmarkConverter = bookmarkApiToBookmarkStateConverter, roundtableConverter = roundtableDataConverter, redirectEventViewConverter = redirectEventViewConverter), providerAccessRepository = Provider { accessRepository }, providerChatsRepository = Provider { chatsRepository }, channelSimpleDataConverter = chat.ChannelSimpleConverter(), basicInfoConverter = sessionBasicInfoConverter, paginationDataConverter = paginationDataConverter, sessionDetailsApiToDomainModelConverter = sessionDetailsConverter, basicExhibitorDataConverter = exhibitorConverter, advertisementDataConverter = eventAdvertisementConverter, selectedEventStorage = selectedEventRepository, eventsCache = eventsCache, sessionListInfoApiToDomainDataConverter = session.SessionListInfoConverter(aggregationConverter = aggregationConverter), eventFilterInInputGenerator = filter.EventFilterGenerator(), sessionRateCommunicator = ratedSessionRepository, ioDispatcher = ioDispatcher) }
    val programAttendeesViewModelFactory: com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesViewModel.Factory = object : com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesViewModel.Factory { override fun create(programId: String, sessionContext: com.dravono.apps.core.data.model.session.SessionContext): com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesViewModel = com.dravono.apps.feature.sessions.details.attendees.ProgramAttendeesViewModel(baseDependencies = baseDependencies, sessionRepository = sessionRepository, basicPersonInfoConverter = personConverter, programId = programId, sessionContext = sessionContext) }
    val coreSlotsApiClient: com.dravono.apps.core.data.graphql.core.CoreSlotsApiClient by lazy { com.dravono.apps.core.data.graphql.core.CoreSlotsApiClient(apolloClient = apolloClient) }
    val meetingsRepository: com.dravono.apps.core.data.repository.MeetingsRepository by lazy { com.dravono.apps.core.data.repository.MeetingsRepositoryImpl(apolloClient = apolloClient, coreApolloClient = coreApolloClient, meetingApiClient = meetingApiClient, slotsApiClient = coreSlotsApiClient, meetingConflictDataConverter = meetingConflictDataConverter, meetingDetailsConverter = meetingDetailsConverter, userAgendaConflictsDataConverter = userAgendaConflictsDataConverter, myMeetingsDataMapper = app.meeting.MyMeetingsDataMapper(hostMeetingDataConverter = app.meeting.HostMeetingMapper(converter = meetingConflictDataConverter)), meetingsConverter = meetings.MeetingsConverter(bookedMeetingDataConverter = bookedmeetings.BookedMeetingDataConverter(meetingConflictDataConverter = meetingConflictDataConverter)), slotConverter = slotConverter, attendanceFeedbackMapper = attendanceFeedbackMapper, graphqlResponseErrorConverter = payloadErrorHandler, meetingChangeStorage = meetingStatusStore) }
    val userAgendaConflictsDataConverter: app.meeting.UserAgendaConflictsDataConverter by lazy { app.meeting.UserAgendaConflictsDataConverter(userAgendaConflictsConverter = app.meeting.AgendaConflictConverter(meetingDataConverter = meetingDetailsConverter, sessionDetailsApiToDomainModelConverter = sessionDetailsConverter)) }
    val intercomUserArgumentsProvider: com.dravono.intercom.IntercomUserArgumentsProvider by lazy { com.dravono.intercom.IntercomUserArgumentsProvider(eventRepository = eventRepository2, intercomUserArgumentsConverter = intercomMetadataMapper, slotAvailabilityEvaluator = slotAvailabilityEvaluator) }
    val intercomSupportHandler: com.dravono.intercom.IntercomSupportHandler by lazy { com.dravono.intercom.IntercomSupportHandler(supportSessionHandlerSessionManager = supportHandlerSessionManager, intercomUserArgumentsProvider = intercomUserArgumentsProvider, intercomWrapper = intercomClient, caseConverter = supportCaseConverter, messageProvider = caseTitleFormatter) }
    val supportEventRepository: support.request.SupportEventRepository by lazy { di3IntercomModule.provideIntercomHandler(intercomSupportHandler) }
    val fileUploadInfoResolver: uploadinfo.FileUploadInfoResolver by lazy { uploadinfo.FileUploadInfoResolver(context) }
    val fileUploader: com.dravono.apps.core.data.repository.FileUploader by lazy { com.dravono.apps.core.data.repository.FileUploader(fileUploadInfoResolver = fileUploadInfoResolver, coreClient = coreApolloClient, amazonClient = fileUploadClient, schedulerProvider = schedulerProvider) }
    val eventLocationDataSource: com.dravono.apps.core.data.graphql.core.EventLocationDataSource by lazy { com.dravono.apps.core.data.graphql.core.EventLocationDataSource(apolloClient = apolloClient) }
    val chatRoomHolder: com.dravono.apps.feature.chat.chatroom.ChatRoomHolder by lazy { com.dravono.apps.feature.chat.chatroom.ChatRoomHolder() }
    val chatAccountManager: app.chat3.ChatAccountManager by lazy { app.chat3.ChatAccountManager(accessRepository = accessRepository, chatsRepository = chatsRepository) }
    val chatRoomViewModelFactory: com.dravono.apps.feature.chat.chatroom.ChatRoomViewModel.Factory = object : com.dravono.apps.feature.chat.chatroom.ChatRoomViewModel.Factory { override fun create(chatRoomMode: com.dravono.apps.feature.chat.chatroom.ChatRoomMode): com.dravono.apps.feature.chat.chatroom.ChatRoomViewModel = com.dravono.apps.feature.chat.chatroom.ChatRoomViewModel(baseDependencies = baseDependencies, chatRoomMode = chatRoomMode, accountCommunicator = chatAccountManager, chatsRepository = chatsRepository, participantConverter = participantConverter) }
    val interactionMapper: com.dravono.apps.feature.chat.chatroom.live.InteractionMapper by lazy { com.dravono.apps.feature.chat.chatroom.live.InteractionMapper() }
    val liveDiscussionViewModelFactory: com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionViewModel.Factory = object : com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionViewModel.Factory { override fun create(discussionId: String): com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionViewModel = com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionViewModel(channelId = discussionId, chatsRepository = chatsRepository, liveDiscussionTabsConverter = interactionMapper, accountCommunicator = chatAccountManager, baseDependencies = baseDependencies) }
    val communityViewMapper: app.communityview.CommunityViewMapper by lazy { app.communityview.CommunityViewMapper(baseViewDataConverter = baseViewDataConverter, redirectUrlOpenTypeConverter = redirectUrlOpenTypeConverter, sessionDisplayModeConverter = sessionDisplayModeConverter) }
    val communityDataConverter: app.community2.CommunityDataConverter by lazy { app.community2.CommunityDataConverter(communityViewDataConverter = communityViewMapper, basicEventDataConverter = basicEventDataConverter) }
    val communityRepository: com.dravono.apps.core.data.repository.CommunityRepository by lazy { com.dravono.apps.core.data.repository.CommunityRepository(coreCommunityApiClient = com.dravono.apps.core.data.graphql.core.CoreCommunityApiClient(apolloClient, paginationInputFactory), communityApiToDomainModelConverter = communityDataConverter, basicCommunityListApiToDomainModelConverter = community.BasicCommunityListConverter(basicCommunityDataConverter), paginationDataConverter = paginationDataConverter, basicCommunityToDomainConverter = basicCommunityDataConverter, eventPersonBasicInfoConverter = eventPersonBasicInfoMapper, ioDispatcher = ioDispatcher) }
    val communitySectionsBuilder: com.dravono.apps.feature.community.details.CommunitySectionsBuilder by lazy { com.dravono.apps.feature.community.details.CommunitySectionsBuilder(eventsRepository = eventsRepository, communitySummaryGenerator = communityInfoMapper, joinEventGenerator = communityStateBuilder, communityEventsGenerator = eventGroupBuilder, communityContentSectionGenerator = communityEventsMapper) }
    val pendingEventPersonConnectionRequestDao: com.dravono.apps.core.data.db.room.model.pendingconnections.PendingEventPersonConnectionRequestDao by lazy { di3DatabaseModule.providePendingConnectionDao(appDatabase) }
    val pendingConnectionsMapper: connections.PendingConnectionsMapper by lazy { connections.PendingConnectionsMapper() }
    val coreContactsApiClient: com.dravono.apps.core.data.graphql.core.CoreContactsApiClient by lazy { com.dravono.apps.core.data.graphql.core.CoreContactsApiClient(apolloClient) }
    val pendingConnectionUiMapper: com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionUiMapper by lazy { com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionUiMapper() }
    val contactsRepository: com.dravono.apps.core.data.repository.ContactsRepository by lazy { com.dravono.apps.core.data.repository.ContactsRepository(apiClient = coreContactsApiClient, pendingConnectionsDao = pendingEventPersonConnectionRequestDao, connectionRequestConvert = pendingConnectionsMapper, pendingConnectionsConverter = pendingConnectionMapper, appDatabase = appDatabase, contactConverter = contactsMapper, contactGenerator = contactMapper) }
    val pendingConnectionsViewModelFactory: com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsViewModel.Factory = object : com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsViewModel.Factory { override fun create(currentEventId: String): com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsViewModel = com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsViewModel(baseDependencies = baseDependencies, currentEventId = currentEventId, pendingConnectionsConverter = pendingConnectionUiMapper, contactsRepository = contactsRepository) }
    val pendingConnectionMapper: connections.PendingConnectionMapper by lazy { connections.PendingConnectionMapper() }
    val eventDateAdjuster: eventdate.EventDateAdjuster by lazy { eventdate.EventDateAdjuster(eventsRepository = eventsRepository) }
    val eventDateFactory: eventdate.EventDateFactory by lazy { eventdate.EventDateFactory(dateFormatter = eventDateFormatter, dateAdjuster = eventDateAdjuster) }
    val eventDetailsSectionsBuilder: com.dravono.apps.feature.community.event.details.EventDetailsSectionsBuilder by lazy { com.dravono.apps.feature.community.event.details.EventDetailsSectionsBuilder(configSectionGenerator = app.mapper.EventListMapper(videoTypeResolver = video.VideoTypeResolver(), eventViewConverter = viewDataMapper), sponsorSectionGenerator = app.mapper.SponsorMapper(), eventDateTextGenerator = com.dravono.apps.feature.community.event.details.EventDateFormatter(formatterFactory = eventDateFactory, resourceProvider = resourceProvider)) }
    val messageSuggestionsRepository: com.dravono.apps.core.data.repository.MessageSuggestionsRepository by lazy { com.dravono.apps.core.data.repository.MessageSuggestionsRepository(client = requestMessageSuggestionsApiClient) }
    val preCreatedMessagesLoader: com.dravono.apps.feature.briledor.meet.PreCreatedMessagesLoader by lazy { com.dravono.apps.feature.briledor.meet.PreCreatedMessagesLoader(preCreatedMessagesRepository = messageSuggestionsRepository) }
    val categoryTagMapper: app.tags.mapper.CategoryTagMapper by lazy { app.tags.mapper.CategoryTagMapper() }
    val sessionDetailsMapper: app.listing.SessionDetailsMapper by lazy { app.listing.SessionDetailsMapper(exhibitorConverter = eventExhibitorMapper, programFormatConverter = programFormatMapper, seatsInfoGenerator = seatAvailabilityResolver, tagGenerator = categoryTagMapper) }
    val bookmarkProgramUseCase: com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase by lazy { com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase(appStateManager = stateManager, sessionManager = sessionManager, sessionRepository = sessionRepository, eventsRepository = eventsRepository, seatsInfoGenerator = seatAvailabilityResolver, sessionBookmarkCommunicator = sessionBookmarkRepository) }
    val myVideosApiClient: com.dravono.apps.core.data.graphql.core.MyVideosApiClient by lazy { com.dravono.apps.core.data.graphql.core.MyVideosApiClient(client = apolloClient) }
    val myVideosRepository: com.dravono.apps.core.data.repository.MyVideosRepository by lazy { com.dravono.apps.core.data.repository.MyVideosRepository(coreMyVideosApolloClient = myVideosApiClient, sessionDetailsApiToDomainModelConverter = sessionDetailsConverter, paginationDataConverter = paginationDataConverter) }
    val myVideosViewModelFactory: com.dravono.apps.feature.briledor.video.MyVideosViewModel.Factory = object : com.dravono.apps.feature.briledor.video.MyVideosViewModel.Factory { override fun create(contentContext: com.dravono.apps.core.data.model.ContentContext): com.dravono.apps.feature.briledor.video.MyVideosViewModel = com.dravono.apps.feature.briledor.video.MyVideosViewModel(contentContext = contentContext, baseDependencies = baseDependencies, bookmarkProgramUseCase = bookmarkProgramUseCase, sessionDomainToUiDataConverter = sessionDetailsMapper, myVideosRepository = myVideosRepository, sessionContextEditor = sessionContextEditor, sessionBookmarkCommunicator = sessionBookmarkRepository) }
    val sessionContextEditor: com.dravono.apps.core.data.model.session.SessionContextEditor by lazy { com.dravono.apps.core.data.model.session.SessionContextEditor() }
    val profileStore: com.dravono.apps.feature.people.edit.ProfileStore by lazy { com.dravono.apps.feature.people.edit.ProfileStore() }
    val utilityRepository: com.dravono.apps.core.data.UtilityRepository by lazy { com.dravono.apps.core.data.UtilityRepository(db = databaseFacade, ioDispatcher = ioDispatcher) }
    val leadQualificationRepository: com.dravono.apps.core.data.repository.LeadQualificationRepository by lazy { com.dravono.apps.core.data.repository.LeadQualificationRepository(client = coreQualifierApiClient, exhibitorMemberConverter = exhibitorMemberConverter, qualifierFormsWithConnectionConverter = qualifierFormsWithConnectionConverter, connectionQualificationConverter = connectionQualificationConverter, qualificationConnectionConverter = qualificationConnectionConverter, ioDispatcher = ioDispatcher) }
    val exhibitorMemberConverter: qualification.ExhibitorMemberConverter by lazy { qualification.ExhibitorMemberConverter(exhibitorConverter = exhibitorConverter) }
    val qualificationConnectionConverter: qualification.QualificationConnectionConverter by lazy { qualification.QualificationConnectionConverter(userInfoMapper = userInfoMapper) }
    val qualifierFormsWithConnectionConverter: qualification.QualifierFormsWithConnectionConverter by lazy { qualification.QualifierFormsWithConnectionConverter(exhibitorConverter = exhibitorConverter, qualificationConnectionConverter = qualificationConnectionConverter) }
    val connectionQualificationConverter: qualification.ConnectionQualificationConverter by lazy { qualification.ConnectionQualificationConverter(basicEventDataConverter = basicEventDataConverter) }
    val formFieldUiConverter: app.exhibitor.form.FormFieldUiConverter by lazy { app.exhibitor.form.FormFieldUiConverter() }
    val eventInfoMapper: app.eventinfo.EventInfoMapper by lazy { app.eventinfo.EventInfoMapper(dateFormatter = eventDateFormatter) }
    val qualificationFormsSyncAction: com.dravono.apps.core.data.repository.sync.QualificationFormsSyncAction by lazy { com.dravono.apps.core.data.repository.sync.QualificationFormsSyncAction(leadQualificationRepository = leadQualificationRepository, answerValueToFormFieldReplyConverter = scanAnswerMapper, ioDispatcher = ioDispatcher) }
    val eventIdStore: com.dravono.apps.feature.community.event.details.EventIdStore by lazy { com.dravono.apps.feature.community.event.details.EventIdStore() }
    val preferencesCleaner: com.dravono.apps.core.data.PreferencesCleaner by lazy { com.dravono.apps.core.data.PreferencesCleaner(context = context) }
    val logoutRepository: com.dravono.apps.core.data.LogoutRepository by lazy { com.dravono.apps.core.data.LogoutRepository(authRestApi = logoutApi, chatsRepository = chatsRepository, coreApolloClient = coreApolloClient, db = databaseFacade, eventAdvertisementRepository = eventIdStore, firebaseMessaging = firebaseMessaging, dravonoAnalytics = eventTracker, preferencesManager = preferencesManager, sessionManager = sessionManager, oldPrefsCleaner = preferencesCleaner, webViewLogOutInitiator = webViewLogOutInitiator, ioDispatcher = ioDispatcher) }
    val legacyRepository: com.dravono.apps.core.data.repository.LegacyRepository by lazy { com.dravono.apps.core.data.repository.LegacyRepository(coreApolloClient = coreApolloClient, passwordApiClient = passwordApiClient, meDataConverter = meQueryDataMapper, ioDispatcher = ioDispatcher) }
    val meetingConflictDataConverter: app.meeting.MeetingConflictDataConverter by lazy { app.meeting.MeetingConflictDataConverter(meetingDetailsConverter = meetingDetailsConverter) }
    val chatMessageMapper: com.dravono.apps.feature.chat.chatroom.ChatMessageMapper by lazy { com.dravono.apps.feature.chat.chatroom.ChatMessageMapper(chatAccountCommunicator = chatAccountManager, dateProvider = dateProvider, dateChatRoomMapperMapper = messageCreatorRouter, participantConverter = participantConverter, callRoomConverter = videoCallRoomMapper) }
    val channelTypeConverter: channeltype.ChannelTypeConverter by lazy { channeltype.ChannelTypeConverter() }
    val profileRedirectionMapper: com.dravono.apps.feature.chat.chatroom.ProfileRedirectionMapper by lazy { com.dravono.apps.feature.chat.chatroom.ProfileRedirectionMapper() }
    val channelIdResolverFactory: com.dravono.apps.feature.chat.chatroom.ChannelIdResolver.ChannelIdResolverFactory = object : com.dravono.apps.feature.chat.chatroom.ChannelIdResolver.ChannelIdResolverFactory { override fun create(initMode: com.dravono.apps.feature.chat.chatroom.ChatRoomKey, repository: com.dravono.apps.core.data.ChatsRepository): com.dravono.apps.feature.chat.chatroom.ChannelIdResolver = com.dravono.apps.feature.chat.chatroom.ChannelIdResolver(initMode = initMode, chatsRepository = repository, ioDispatcher = ioDispatcher) }
    val eventListPresenterFactory: com.dravono.apps.feature.community.event.list.EventListPresenter.Factory = object : com.dravono.apps.feature.community.event.list.EventListPresenter.Factory { override fun create(eventGroupType: com.dravono.apps.feature.community.model.EventGroupType): com.dravono.apps.feature.community.event.list.EventListPresenter = com.dravono.apps.feature.community.event.list.EventListPresenter(baseDependencies = baseDependencies, eventGroupType = eventGroupType, dateFormatter = eventDateFormatter, dateProvider = dateProvider, selectedCommunityOrEventManager = selectionManager, selectedEventStorage = selectedEventRepository) }
    val communityNavigator2: app.community.selection.CommunityNavigator by lazy { app.community.selection.CommunityNavigator(selectedCommunityOrEventManager = selectionManager, config = config) }
    val redirectEventsConverter: vw.RedirectEventsConverter by lazy { vw.RedirectEventsConverter() }
    val feedEventViewConverter: vw.FeedEventViewConverter by lazy { vw.FeedEventViewConverter(feedLinkGenerator = feedLinkGenerator) }
    val lorveVanQualificationFormLinkGenerator: com.dravono.apps.feature.qualifiers.LorveVanQualificationFormLinkGenerator by lazy { com.dravono.apps.feature.qualifiers.LorveVanQualificationFormLinkGenerator(configRepository = configRepository) }
    val coreUserTermInputConverter: com.dravono.apps.core.data.repository.userterm.CoreUserTermInputConverter by lazy { com.dravono.apps.core.data.repository.userterm.CoreUserTermInputConverter() }
    val userTermsAndResponsesDataConverter: com.dravono.apps.core.data.repository.userterm.UserTermsAndResponsesDataConverter by lazy { com.dravono.apps.core.data.repository.userterm.UserTermsAndResponsesDataConverter(userTermsResponseDataConverter = userTermResponseMapper, userTermsDataConverter = userTermMapper) }
    val userTermRepository: com.dravono.apps.core.data.repository.userterm.UserTermRepository by lazy { com.dravono.apps.core.data.repository.userterm.UserTermRepository(apiClient = userTermsApiClient, coreUserTermInputConverter = coreUserTermInputConverter, userTermsAndResponsesDataConverter = userTermsAndResponsesDataConverter, userTermsResponseDataConverter = userTermResponseMapper, graphqlResponseErrorConverter = payloadErrorHandler, ioDispatcher = ioDispatcher) }
    val getTermsWithResponsesDataUseCase: com.dravono.apps.feature.community.event.details.usecase.GetTermsWithResponsesDataUseCase by lazy { com.dravono.apps.feature.community.event.details.usecase.GetTermsWithResponsesDataUseCase(userTermRepository = userTermRepository) }
    val userTermInputConverter: com.dravono.apps.feature.community.event.details.usecase.UserTermInputConverter by lazy { com.dravono.apps.feature.community.event.details.usecase.UserTermInputConverter() }
    val eventUserTermsUseCase: com.dravono.apps.feature.community.event.details.usecase.EventUserTermsUseCase by lazy { com.dravono.apps.feature.community.event.details.usecase.EventUserTermsUseCase(repository = userTermRepository, userTermInputConverter = userTermInputConverter) }

    // The analytics facade (app.di3.TrackingModule): screens to Matomo and UserPilot, events to Matomo.
    private val di3TrackingModule = app.di3.TrackingModule()
    val matomoTracker: matomo.MatomoTracker by lazy { di3TrackingModule.createMatomoTracker(application) }
    val userPilotTracker: userpilot.UserPilotTracker by lazy { userpilot.UserPilotTracker(com.userpilot.Userpilot(context, context.getString(com.dravono.apps.R.string.userpilot_app_token))) }
    val analyticsTracker: analytics.screens.AnalyticsTracker<analytics.screens.AnalyticsEvent, analytics.screens.AnalyticsParams> by lazy { di3TrackingModule.createTrackerFacade(matomoTracker = matomoTracker, userPilotTracker = userPilotTracker) }
    val analyticsContextUseCase: com.dravono.apps.core.data.AnalyticsContextUseCase by lazy { com.dravono.apps.core.data.AnalyticsContextUseCase(communityRepository = communityRepository, eventRepository = eventRepository2, tracker = analyticsTracker) }
    val mapEventViewConverter: vw.MapEventViewConverter by lazy { vw.MapEventViewConverter(mapDataConverter = mapDataConverterImpl, viewColorResolver = colorResolver) }
    val selectedViewConverter: vw.SelectedViewConverter by lazy { vw.SelectedViewConverter(badgeViewDataConverter = badgeViewDataMapper, viewColorResolver = colorResolver, redirectEventDetailsEventsConverter = redirectEventsConverter, mapViewEventConverter = mapEventViewConverter, feedEventViewToActionConverter = feedEventViewConverter) }
    val eventActionMapper: com.dravono.apps.feature.community.event.details.EventActionMapper by lazy { com.dravono.apps.feature.community.event.details.EventActionMapper(eventViewToActionConverter = selectedViewConverter, webViewActionToEventViewActionConverter = universalLinkResolver) }
    val linkResolver2: app.deeplink.LinkResolver by lazy { app.deeplink.LinkResolver(lanneLioInitialUserLocationExtractor = initialUserLocationExtractor) }
    val ticketViewLinkResolver: app.deeplink.TicketViewLinkResolver by lazy { app.deeplink.TicketViewLinkResolver() }
    val deepLinkResolver: app.deeplink.DeepLinkResolver by lazy { app.deeplink.DeepLinkResolver(linkValidator = linkValidator, linkResolver = linkResolver2, homeLinkResolver = ticketViewLinkResolver) }
    val sideMenuMapper: com.dravono.apps.android.ui.main.menu.SideMenuMapper by lazy { com.dravono.apps.android.ui.main.menu.SideMenuMapper() }
    val eventHeaderDataMapper: com.dravono.apps.android.ui.main.menu.EventHeaderDataMapper by lazy { com.dravono.apps.android.ui.main.menu.EventHeaderDataMapper(adjustingDateFormatterFactory = eventDateFactory) }
    val viewScreenMatcher: vw.ViewScreenMatcher by lazy { vw.ViewScreenMatcher() }
    val viewRedirectionConverter: vw.ViewRedirectionConverter by lazy { vw.ViewRedirectionConverter() }
    val viewScreenRedirectionConverter: vw.ViewScreenRedirectionConverter by lazy { vw.ViewScreenRedirectionConverter(currentViewsDeeplinkMatcher = viewScreenMatcher, eventViewToActionConverter = selectedViewConverter, deeplinkViewToActionConverter = viewRedirectionConverter, coloringManager = appColoringProvider) }
    val mapViewRedirectionConverter: vw.MapViewRedirectionConverter by lazy { vw.MapViewRedirectionConverter(mapViewConveter = mapEventViewConverter) }
    val feedViewConverter: vw.FeedViewConverter by lazy { vw.FeedViewConverter(feedViewConverter = feedEventViewConverter) }
    val screenRedirectionConverter: vw.ScreenRedirectionConverter by lazy { vw.ScreenRedirectionConverter(viewScreenWithIdConverter = viewScreenRedirectionConverter, mapViewConverter = mapViewRedirectionConverter, feedViewConverter = feedViewConverter) }
    val universalLinkResolver: com.dravono.apps.feature.community.event.details.UniversalLinkResolver by lazy { com.dravono.apps.feature.community.event.details.UniversalLinkResolver(universalLinkParser = deepLinkResolver, eventDeeplinkHandler = screenRedirectionConverter) }
    val systemNotificationDisplayer: com.dravono.apps.android.notification.SystemNotificationDisplayer by lazy { com.dravono.apps.android.notification.SystemNotificationDisplayer(context = context, notificationManagerService = notificationManager) }

    // Meeting places: their text and the lists' and the meeting screen's locations.
    val placeTextGenerator: place.PlaceTextGenerator by lazy { place.PlaceTextGenerator() }
    val meetingLocationGenerator: com.dravono.apps.core.ui.model.meetings.MeetingLocationGenerator by lazy { com.dravono.apps.core.ui.model.meetings.MeetingLocationGenerator(placeTextGenerator = placeTextGenerator) }
    val detailedMeetingLocationGenerator: com.dravono.apps.feature.meetings.generators.DetailedMeetingLocationGenerator by lazy { com.dravono.apps.feature.meetings.generators.DetailedMeetingLocationGenerator(placeTextGenerator = placeTextGenerator) }
    val meetingScheduleStatusGenerator: com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatusGenerator by lazy { com.dravono.apps.core.ui.model.meetings.MeetingScheduleStatusGenerator(meetingLocationGenerator = meetingLocationGenerator, timeTextGenerator = startEndDateTimeTextWithZoneGenerator) }
    // The search and filter state a filter sheet shares with its list.
    val searchStateHolder: app.eventfilter.SearchStateHolder by lazy { app.eventfilter.SearchStateHolder() }

    fun viewModelProviders(savedStateHandle: SavedStateHandle): Map<Class<*>, Provider<ViewModel>> = mapOf(
        com.dravono.apps.feature.login.LoginViewModel::class.java to Provider<ViewModel> { com.dravono.apps.feature.login.LoginViewModel(baseDependencies = baseDependencies, accessRepository = accessRepository) },
        chat.ChatListViewModel::class.java to Provider<ViewModel> { chat.ChatListViewModel(dependencies = baseDependencies, resources = resources, chatsRepository = chatsRepository, chatAccountCommunicator = chatAccountManager, messageMapper = chatMessageMapper) },
        com.dravono.apps.feature.community.home.HomeTabDecisionMakerViewModel::class.java to Provider<ViewModel> { com.dravono.apps.feature.community.home.HomeTabDecisionMakerViewModel(baseDependencies = baseDependencies, selectedCommunityOrEventManager = selectionManager, configRepository = configRepository, communityFlagsProvider = preferencesManager, navigationModeHandler = communityNavigator2) },
        com.dravono.apps.android.ui.me.legalcenter.LegalCenterViewModel::class.java to Provider<ViewModel> { com.dravono.apps.android.ui.me.legalcenter.LegalCenterViewModel(selectedEventStorage = selectedEventRepository, configRepository = configRepository, stringResourceProvider = resourceProvider, getTermsWithResponsesDataUseCase = getTermsWithResponsesDataUseCase, acceptUserTermsUseCase = eventUserTermsUseCase, exceptionHandler = errorMessageProvider, sessionManager = sessionManager) },
        com.dravono.apps.core.ui.base.home.HomeMenuViewModel::class.java to Provider<ViewModel> { com.dravono.apps.core.ui.base.home.HomeMenuViewModel(selectedEventRepository = selectedEventRepository) },
        com.dravono.apps.android.ui.main.menu.SideMenuViewModel::class.java to Provider<ViewModel> { com.dravono.apps.android.ui.main.menu.SideMenuViewModel(selectedEventRepository = selectedEventRepository, eventRepository = eventRepository2, actionConverter = eventActionMapper, menuItemsGenerator = sideMenuMapper, sideMenuHeaderGenerator = eventHeaderDataMapper) },
        com.dravono.apps.core.ui.base.screencontext.ScreenContextViewModel::class.java to Provider<ViewModel> { com.dravono.apps.core.ui.base.screencontext.ScreenContextViewModel(screenContextAccessUseCase = screenContextAccessUseCase, subtitleConverter = subtitleConverter) },
        com.dravono.apps.feature.community.list.CommunityListViewModel::class.java to Provider<ViewModel> { com.dravono.apps.feature.community.list.CommunityListViewModel(baseDependencies = baseDependencies, appColoringManager = appColoringProvider, communityRepository = communityRepository, communityItemUIConverter = communityItemUIConverter, analyticsTracker = analyticsTracker) },
        com.dravono.apps.core.ui.base.BaseViewModel2::class.java to Provider<ViewModel> { com.dravono.apps.core.ui.base.BaseViewModel2(baseDependencies = baseDependencies) },
        app.eventfilter.FilterViewModel::class.java to Provider<ViewModel> { app.eventfilter.FilterViewModel(baseDependencies = baseDependencies, localFiltersConverter = app.eventfilter.EventFilterMapper(eventFilterValueConverter = app.eventfilter.EventFilterValueConverter()), filterUiConverter = app.eventfilter.FilterUiConverter(), selectedFiltersConverter = app.eventfilter.SelectedFilterMapper(filterUiConverter = app.eventfilter.FilterUiConverter()), communicator = searchStateHolder) },
    )
}
