/*
 * Stand-in for the native TapQuoteAPI library and the quote server behind it.
 *
 * The real library is closed and cannot be had here. This file is written from its Java callers
 * (zenbenia.futures.wp.quote.api and .struct), not from any published header: the classes have
 * the vtable slots that the @Virtual indices name, and the structs follow the Java struct classes
 * field by field, packed to one byte. The build compiles it with g++ into 64/TapQuoteAPI.dll under
 * the classpath root, where NativeLibLoader loads it.
 *
 * It plays the quote server from the market file market.txt in the data path, read at each login:
 * commodity (C), contract (K) and quote (Q) rows, described in the README. Answers come on the
 * calling thread, within the call; the structs that they point to are valid during the callback.
 */
#include <cstdio>
#include <cstdlib>
#include <cstring>
#include <ctime>
#include <fstream>
#include <sstream>
#include <string>
#include <vector>

#pragma pack(push, 1)

struct TapAPIApplicationInfo {
	char AuthCode[513];
	char KeyOperationLogPath[301];
};

struct TapAPICommodity {
	char ExchangeNo[11];
	char CommodityType;
	char CommodityNo[11];
};

struct TapAPIContract {
	TapAPICommodity Commodity;
	char ContractNo1[11];
	char StrikePrice1[11];
	char CallOrPutFlag1;
	char ContractNo2[11];
	char StrikePrice2[11];
	char CallOrPutFlag2;
};

struct TapAPIQuoteLoginAuth {
	char UserNo[21];
	char ISModifyPassword;
	char Password[21];
	char NewPassword[21];
	char QuoteTempPassword[21];
	char ISDDA;
	char DDASerialNo[31];
};

struct TapAPIQuotLoginRspInfo {
	char UserNo[21];
	int UserType;
	char UserName[21];
	char QuoteTempPassword[21];
	char ReservedInfo[51];
	char LastLoginIP[41];
	int LastLoginProt;
	char LastLoginTime[20];
	char LastLogoutTime[20];
	char TradeDate[11];
	char LastSettleTime[20];
	char StartTime[20];
	char InitTime[20];
};

struct TapAPIQuoteCommodityInfo {
	TapAPICommodity Commodity;
	char CommodityName[21];
	char CommodityEngName[31];
	double ContractSize;
	double CommodityTickSize;
	int CommodityDenominator;
	char CmbDirect;
	int CommodityContractLen;
	char IsDST;
	TapAPICommodity RelateCommodity1;
	TapAPICommodity RelateCommodity2;
};

struct TapAPIQuoteContractInfo {
	TapAPIContract Contract;
	char ContractType;
	char QuoteUnderlyingContract[11];
	char ContractName[71];
	char ContractExpDate[11];
	char LastTradeDate[11];
	char FirstNoticeDate[11];
};

struct TapAPIQuoteWhole {
	TapAPIContract Contract;
	char CurrencyNo[11];
	char TradingState;
	char DateTimeStamp[24];
	double QPreClosingPrice;
	double QPreSettlePrice;
	long long QPrePositionQty;
	double QOpeningPrice;
	double QLastPrice;
	double QHighPrice;
	double QLowPrice;
	double QHisHighPrice;
	double QHisLowPrice;
	double QLimitUpPrice;
	double QLimitDownPrice;
	long long QTotalQty;
	double QTotalTurnover;
	long long QPositionQty;
	double QAveragePrice;
	double QClosingPrice;
	double QSettlePrice;
	long long QLastQty;
	double QBidPrice[20];
	long long QBidQty[20];
	double QAskPrice[20];
	long long QAskQty[20];
	double QImpliedBidPrice;
	long long QImpliedBidQty;
	double QImpliedAskPrice;
	long long QImpliedAskQty;
	double QPreDelta;
	double QCurrDelta;
	long long QInsideQty;
	long long QOutsideQty;
	double QTurnoverRate;
	long long Q5DAvgQty;
	double QPERatio;
	double QTotalValue;
	double QNegotiableValue;
	long long QPositionTrend;
	double QChangeSpeed;
	double QChangeRate;
	double QChangeValue;
	double QSwing;
	long long QTotalBidQty;
	long long QTotalAskQty;
	TapAPIContract UnderlyContract;
};

#pragma pack(pop)

static const char *const VERSION = "TapQuoteAPI stand-in 1.0";

enum {
	OK = 0,
	ERR_ARGUMENT = -1,
	ERR_LOG_LEVEL = -2,
	ERR_NO_NOTIFY = -3,
	ERR_NO_HOST = -4,
	ERR_MARKET_FILE = -5,
	ERR_NOT_LOGGED_IN = -6,
	ERR_USER = 1,
	ERR_UNKNOWN_CONTRACT = 2,
	ERR_NOT_SUBSCRIBED = 3
};

/* The reason that OnDisconnect gives when the caller ended the session. */
static const int DISCONNECT_BY_CALLER = 1;

/* Settings of the whole library, which the exported setting functions change for every API. */
static std::string dataPath;
static char logLevel = 'E';

/* Callbacks, in the slot order of the Java ITapQuoteAPINotify. The defaults do nothing. */
class ITapQuoteAPINotify {
public:
	virtual void OnRspLogin(int errorCode, const TapAPIQuotLoginRspInfo *info);
	virtual void OnAPIReady();
	virtual void OnDisconnect(int reasonCode);
	virtual void OnRspQryCommodity(int sessionID, int errorCode, char isLast, const TapAPIQuoteCommodityInfo *info);
	virtual void OnRspQryContract(int sessionID, int errorCode, char isLast, const TapAPIQuoteContractInfo *info);
	virtual void OnRspSubscribeQuote(int sessionID, int errorCode, char isLast, const TapAPIQuoteWhole *info);
	virtual void OnRspUnSubscribeQuote(int sessionID, int errorCode, char isLast, const TapAPIContract *info);
	virtual void OnRtnQuote(const TapAPIQuoteWhole *info);
};

void ITapQuoteAPINotify::OnRspLogin(int, const TapAPIQuotLoginRspInfo *) {}
void ITapQuoteAPINotify::OnAPIReady() {}
void ITapQuoteAPINotify::OnDisconnect(int) {}
void ITapQuoteAPINotify::OnRspQryCommodity(int, int, char, const TapAPIQuoteCommodityInfo *) {}
void ITapQuoteAPINotify::OnRspQryContract(int, int, char, const TapAPIQuoteContractInfo *) {}
void ITapQuoteAPINotify::OnRspSubscribeQuote(int, int, char, const TapAPIQuoteWhole *) {}
void ITapQuoteAPINotify::OnRspUnSubscribeQuote(int, int, char, const TapAPIContract *) {}
void ITapQuoteAPINotify::OnRtnQuote(const TapAPIQuoteWhole *) {}

/* The API, in the slot order of the Java ITapQuoteAPI, with the session state of the server. */
class ITapQuoteAPI final {
public:
	ITapQuoteAPI() : port(0), notify(0), loggedIn(false), lastSessionID(0) {}

	virtual int SetAPINotify(ITapQuoteAPINotify *apiNotify);
	virtual int SetHostAddress(const char *ip, unsigned short port);
	virtual int Login(const TapAPIQuoteLoginAuth *loginAuth);
	virtual int Disconnect();
	virtual int QryCommodity(int *sessionID);
	virtual int QryContract(int *sessionID, const TapAPICommodity *qryReq);
	virtual int SubscribeQuote(int *sessionID, const TapAPIContract *contract);
	virtual int UnSubscribeQuote(int *sessionID, const TapAPIContract *contract);

private:
	int session(const char *call, int *sessionID);
	bool readMarketFile();

	std::string ip;
	unsigned short port;
	ITapQuoteAPINotify *notify;
	bool loggedIn;
	int lastSessionID;
	TapAPIQuotLoginRspInfo loginInfo;
	std::vector<TapAPIQuoteCommodityInfo> commodities;
	std::vector<TapAPIQuoteContractInfo> contracts;
	std::vector<TapAPIQuoteWhole> quotes;
	std::vector<TapAPIContract> subscribed;
};

/* Copies text into a fixed char field, cut to fit with its NUL. */
template <size_t N> static void copy(char (&field)[N], const std::string &text) {
	strncpy(field, text.c_str(), N - 1);
	field[N - 1] = 0;
}

template <size_t N> static bool same(const char (&a)[N], const char (&b)[N]) {
	return strncmp(a, b, N) == 0;
}

static bool sameCommodity(const TapAPICommodity &a, const TapAPICommodity &b) {
	return same(a.ExchangeNo, b.ExchangeNo) && a.CommodityType == b.CommodityType && same(a.CommodityNo, b.CommodityNo);
}

static bool sameContract(const TapAPIContract &a, const TapAPIContract &b) {
	return sameCommodity(a.Commodity, b.Commodity) && same(a.ContractNo1, b.ContractNo1);
}

/* Fills a contract from row fields: exchange, commodity type, commodity, contract number. */
static TapAPIContract contractOf(const std::vector<std::string> &f) {
	TapAPIContract c;
	memset(&c, 0, sizeof c);
	copy(c.Commodity.ExchangeNo, f[1]);
	c.Commodity.CommodityType = f[2][0];
	copy(c.Commodity.CommodityNo, f[3]);
	copy(c.ContractNo1, f[4]);
	c.CallOrPutFlag1 = 'N';
	c.CallOrPutFlag2 = 'N';
	return c;
}

/* Reads market.txt from the data path: one row a line, fields split by '|', '#' for comments. */
bool ITapQuoteAPI::readMarketFile() {
	std::ifstream in((dataPath.empty() ? std::string("market.txt") : dataPath + "/market.txt").c_str());
	if (!in)
		return false;
	commodities.clear();
	contracts.clear();
	quotes.clear();
	std::string line;
	while (std::getline(in, line)) {
		std::vector<std::string> f;
		std::istringstream fields(line);
		for (std::string field; std::getline(fields, field, '|');)
			f.push_back(field);
		if (f.empty() || f[0].empty() || f[0][0] == '#')
			continue;
		if (f[0] == "C" && f.size() == 9) {
			TapAPIQuoteCommodityInfo c;
			memset(&c, 0, sizeof c);
			c.Commodity = contractOf(f).Commodity;
			copy(c.CommodityName, f[4]);
			copy(c.CommodityEngName, f[5]);
			c.ContractSize = atof(f[6].c_str());
			c.CommodityTickSize = atof(f[7].c_str());
			c.CommodityDenominator = atoi(f[8].c_str());
			commodities.push_back(c);
		} else if (f[0] == "K" && f.size() == 10) {
			TapAPIQuoteContractInfo c;
			memset(&c, 0, sizeof c);
			c.Contract = contractOf(f);
			c.ContractType = f[5][0];
			copy(c.ContractName, f[6]);
			copy(c.ContractExpDate, f[7]);
			copy(c.LastTradeDate, f[8]);
			copy(c.FirstNoticeDate, f[9]);
			contracts.push_back(c);
		} else if (f[0] == "Q" && f.size() >= 15 && (f.size() - 15) % 4 == 0 && (f.size() - 15) / 4 <= 20) {
			TapAPIQuoteWhole q;
			memset(&q, 0, sizeof q);
			q.Contract = contractOf(f);
			copy(q.CurrencyNo, f[5]);
			q.TradingState = f[6][0];
			copy(q.DateTimeStamp, f[7]);
			q.QPreClosingPrice = atof(f[8].c_str());
			q.QOpeningPrice = atof(f[9].c_str());
			q.QLastPrice = atof(f[10].c_str());
			q.QHighPrice = atof(f[11].c_str());
			q.QLowPrice = atof(f[12].c_str());
			q.QTotalQty = atoll(f[13].c_str());
			q.QPositionQty = atoll(f[14].c_str());
			for (size_t i = 15, level = 0; i < f.size(); i += 4, level++) {
				q.QBidPrice[level] = atof(f[i].c_str());
				q.QBidQty[level] = atoll(f[i + 1].c_str());
				q.QAskPrice[level] = atof(f[i + 2].c_str());
				q.QAskQty[level] = atoll(f[i + 3].c_str());
			}
			quotes.push_back(q);
		} else {
			return false;
		}
	}
	return true;
}

/* Writes one line for a call to stderr: every call at log level D, the failed ones at E or W. */
static int result(const char *call, int code) {
	if (logLevel == 'D' || (code != OK && (logLevel == 'E' || logLevel == 'W')))
		fprintf(stderr, "TapQuoteAPI: %s -> %d\n", call, code);
	return code;
}

/* Checks that a call can reach the server, and gives it the next session number. */
int ITapQuoteAPI::session(const char *call, int *sessionID) {
	if (notify == 0)
		return result(call, ERR_NO_NOTIFY);
	if (!loggedIn)
		return result(call, ERR_NOT_LOGGED_IN);
	if (sessionID == 0)
		return result(call, ERR_ARGUMENT);
	*sessionID = ++lastSessionID;
	return result(call, OK);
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

/* No password is checked: the stand-in signs in any user that has a user number. */
int ITapQuoteAPI::Login(const TapAPIQuoteLoginAuth *loginAuth) {
	if (notify == 0)
		return result("Login", ERR_NO_NOTIFY);
	if (ip.empty())
		return result("Login", ERR_NO_HOST);
	if (loginAuth == 0)
		return result("Login", ERR_ARGUMENT);
	if (!readMarketFile())
		return result("Login", ERR_MARKET_FILE);
	result("Login", OK);
	if (loginAuth->UserNo[0] == 0) {
		notify->OnRspLogin(result("OnRspLogin", ERR_USER), 0);
		return OK;
	}
	memset(&loginInfo, 0, sizeof loginInfo);
	copy(loginInfo.UserNo, loginAuth->UserNo);
	copy(loginInfo.LastLoginIP, ip);
	loginInfo.LastLoginProt = port;
	time_t now = time(0);
	strftime(loginInfo.TradeDate, sizeof loginInfo.TradeDate, "%Y-%m-%d", localtime(&now));
	loggedIn = true;
	subscribed.clear();
	notify->OnRspLogin(OK, &loginInfo);
	notify->OnAPIReady();
	return OK;
}

int ITapQuoteAPI::Disconnect() {
	if (notify == 0)
		return result("Disconnect", ERR_NO_NOTIFY);
	if (!loggedIn)
		return result("Disconnect", ERR_NOT_LOGGED_IN);
	loggedIn = false;
	subscribed.clear();
	result("Disconnect", OK);
	notify->OnDisconnect(DISCONNECT_BY_CALLER);
	return OK;
}

int ITapQuoteAPI::QryCommodity(int *sessionID) {
	int code = session("QryCommodity", sessionID);
	if (code != OK)
		return code;
	for (size_t i = 0; i < commodities.size(); i++)
		notify->OnRspQryCommodity(*sessionID, OK, i + 1 == commodities.size() ? 'Y' : 'N', &commodities[i]);
	return OK;
}

/* Answers the contracts of one commodity; with none, one last answer with no info. */
int ITapQuoteAPI::QryContract(int *sessionID, const TapAPICommodity *qryReq) {
	if (qryReq == 0)
		return result("QryContract", ERR_ARGUMENT);
	int code = session("QryContract", sessionID);
	if (code != OK)
		return code;
	std::vector<const TapAPIQuoteContractInfo *> found;
	for (size_t i = 0; i < contracts.size(); i++)
		if (sameCommodity(contracts[i].Contract.Commodity, *qryReq))
			found.push_back(&contracts[i]);
	if (found.empty())
		found.push_back(0);
	for (size_t i = 0; i < found.size(); i++)
		notify->OnRspQryContract(*sessionID, OK, i + 1 == found.size() ? 'Y' : 'N', found[i]);
	return OK;
}

/* Answers the contract's first quote row as the snapshot, then pushes each later row. */
int ITapQuoteAPI::SubscribeQuote(int *sessionID, const TapAPIContract *contract) {
	if (contract == 0)
		return result("SubscribeQuote", ERR_ARGUMENT);
	int code = session("SubscribeQuote", sessionID);
	if (code != OK)
		return code;
	std::vector<const TapAPIQuoteWhole *> rows;
	for (size_t i = 0; i < quotes.size(); i++)
		if (sameContract(quotes[i].Contract, *contract))
			rows.push_back(&quotes[i]);
	if (rows.empty()) {
		notify->OnRspSubscribeQuote(*sessionID, result("OnRspSubscribeQuote", ERR_UNKNOWN_CONTRACT), 'Y', 0);
		return OK;
	}
	bool known = false;
	for (size_t i = 0; i < subscribed.size(); i++)
		known = known || sameContract(subscribed[i], *contract);
	if (!known)
		subscribed.push_back(rows[0]->Contract);
	notify->OnRspSubscribeQuote(*sessionID, OK, 'Y', rows[0]);
	for (size_t i = 1; i < rows.size(); i++)
		notify->OnRtnQuote(rows[i]);
	return OK;
}

int ITapQuoteAPI::UnSubscribeQuote(int *sessionID, const TapAPIContract *contract) {
	if (contract == 0)
		return result("UnSubscribeQuote", ERR_ARGUMENT);
	int code = session("UnSubscribeQuote", sessionID);
	if (code != OK)
		return code;
	for (size_t i = 0; i < subscribed.size(); i++) {
		if (sameContract(subscribed[i], *contract)) {
			TapAPIContract unsubscribed = subscribed[i];
			subscribed.erase(subscribed.begin() + i);
			notify->OnRspUnSubscribeQuote(*sessionID, OK, 'Y', &unsubscribed);
			return OK;
		}
	}
	notify->OnRspUnSubscribeQuote(*sessionID, result("OnRspUnSubscribeQuote", ERR_NOT_SUBSCRIBED), 'Y', 0);
	return OK;
}

extern "C" const char *GetTapQuoteAPIVersion() {
	result("GetTapQuoteAPIVersion", OK);
	return VERSION;
}

extern "C" int SetTapQuoteAPIDataPath(const char *path) {
	if (path == 0)
		return result("SetTapQuoteAPIDataPath", ERR_ARGUMENT);
	dataPath = path;
	return result("SetTapQuoteAPIDataPath", OK);
}

extern "C" int SetTapQuoteAPILogLevel(char level) {
	if (level != 'D' && level != 'W' && level != 'E' && level != 'N')
		return result("SetTapQuoteAPILogLevel", ERR_LOG_LEVEL);
	logLevel = level;
	return result("SetTapQuoteAPILogLevel", OK);
}

/* The auth code is taken and not checked: the stand-in makes and holds no key. */
extern "C" ITapQuoteAPI *CreateTapQuoteAPI(const TapAPIApplicationInfo *appInfo, int *iResult) {
	if (appInfo == 0) {
		*iResult = result("CreateTapQuoteAPI", ERR_ARGUMENT);
		return 0;
	}
	*iResult = OK;
	return new ITapQuoteAPI();
}

extern "C" void FreeTapQuoteAPI(ITapQuoteAPI *api) {
	delete api;
}
