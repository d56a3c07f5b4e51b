/*
 * Stand-in for the native TapQuoteAPI library and the quote server behind it.
 *
 * The real library is closed and cannot be had here. This file is written from its Java callers
 * (zenbenia.futures.wp.quote.api and .struct), not from any published header: the classes have
 * the vtable slots that the @Virtual indices name, and the structs follow the Java struct classes
 * field by field, packed to one byte. The build compiles it with g++ into 64/TapQuoteAPI.dll under
 * the classpath root, where NativeLibLoader loads it.
 */
#include <cstdio>
#include <cstring>
#include <string>

#pragma pack(push, 1)

struct TapAPIApplicationInfo {
	char AuthCode[513];
	char KeyOperationLogPath[301];
};

#pragma pack(pop)

static const char *const VERSION = "TapQuoteAPI stand-in 1.0";

enum {
	OK = 0,
	ERR_ARGUMENT = -1,
	ERR_LOG_LEVEL = -2
};

class ITapQuoteAPINotify;

class ITapQuoteAPI final {
public:
	ITapQuoteAPI() : port(0), logLevel('E'), notify(0) {}

	virtual int SetAPINotify(ITapQuoteAPINotify *apiNotify);
	virtual int SetHostAddress(const char *ip, unsigned short port);
	virtual int Login(const void *loginAuth);
	virtual int Disconnect();
	virtual int QryCommodity(int *sessionID);
	virtual int QryContract(int *sessionID, const void *qryReq);
	virtual int SubscribeQuote(int *sessionID, const void *contract);
	virtual int UnSubscribeQuote(int *sessionID, const void *contract);

	const char *GetTapQuoteAPIVersion();
	int SetTapQuoteAPIDataPath(const char *path);
	int SetTapQuoteAPILogLevel(char logLevel);

private:
	int result(const char *call, int code);

	std::string dataPath;
	std::string ip;
	unsigned short port;
	char logLevel;
	ITapQuoteAPINotify *notify;
};

/* Writes one line for a call to stderr: every call at log level D, the failed ones at E or W. */
int ITapQuoteAPI::result(const char *call, int code) {
	if (logLevel == 'D' || (code != OK && (logLevel == 'E' || logLevel == 'W')))
		fprintf(stderr, "TapQuoteAPI: %s -> %d\n", call, code);
	return code;
}

int ITapQuoteAPI::SetAPINotify(ITapQuoteAPINotify *apiNotify) {
	notify = apiNotify;
	return result("SetAPINotify", OK);
}

int ITapQuoteAPI::SetHostAddress(const char *hostIp, unsigned short hostPort) {
	if (hostIp == 0 || *hostIp == 0)
		return result("SetHostAddress", ERR_ARGUMENT);
	ip = hostIp;
	port = hostPort;
	return result("SetHostAddress", OK);
}

int ITapQuoteAPI::Login(const void *) {
	return result("Login", ERR_ARGUMENT);
}

int ITapQuoteAPI::Disconnect() {
	return result("Disconnect", ERR_ARGUMENT);
}

int ITapQuoteAPI::QryCommodity(int *) {
	return result("QryCommodity", ERR_ARGUMENT);
}

int ITapQuoteAPI::QryContract(int *, const void *) {
	return result("QryContract", ERR_ARGUMENT);
}

int ITapQuoteAPI::SubscribeQuote(int *, const void *) {
	return result("SubscribeQuote", ERR_ARGUMENT);
}

int ITapQuoteAPI::UnSubscribeQuote(int *, const void *) {
	return result("UnSubscribeQuote", ERR_ARGUMENT);
}

const char *ITapQuoteAPI::GetTapQuoteAPIVersion() {
	result("GetTapQuoteAPIVersion", OK);
	return VERSION;
}

int ITapQuoteAPI::SetTapQuoteAPIDataPath(const char *path) {
	if (path == 0)
		return result("SetTapQuoteAPIDataPath", ERR_ARGUMENT);
	dataPath = path;
	return result("SetTapQuoteAPIDataPath", OK);
}

int ITapQuoteAPI::SetTapQuoteAPILogLevel(char level) {
	if (level != 'D' && level != 'W' && level != 'E' && level != 'N')
		return result("SetTapQuoteAPILogLevel", ERR_LOG_LEVEL);
	logLevel = level;
	return result("SetTapQuoteAPILogLevel", OK);
}

/* The auth code is taken and not checked: the stand-in makes and holds no key. */
extern "C" ITapQuoteAPI *CreateTapQuoteAPI(const TapAPIApplicationInfo *, int *iResult) {
	*iResult = OK;
	return new ITapQuoteAPI();
}

extern "C" void FreeTapQuoteAPI(ITapQuoteAPI *api) {
	delete api;
}
